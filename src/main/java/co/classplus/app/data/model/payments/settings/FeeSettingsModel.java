package co.classplus.app.data.model.payments.settings;

/**
 * The fee settings that a screen receives once loaded.
 */
public class FeeSettingsModel {
}
