package co.classplus.app.data.model.payments.ezcredit;

/**
 * The answer to a lead request: its data holds the link where the lead goes on.
 */
public class CreateLeadResponse {

    private final LeadData data;

    public CreateLeadResponse(LeadData data) {
        this.data = data;
    }

    public LeadData getData() {
        return data;
    }

    public static class LeadData {

        private final String lead_link;

        public LeadData(String lead_link) {
            this.lead_link = lead_link;
        }

        public String getLead_link() {
            return lead_link;
        }
    }
}
