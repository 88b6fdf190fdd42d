package s.a;

/**
 * Stand-in for the minified permission library's permission enum; toString() is the manifest
 * permission.
 */
public enum c {
    CAMERA,
    WRITE_EXTERNAL_STORAGE,
    READ_EXTERNAL_STORAGE,
    READ_CONTACTS,
    WRITE_CONTACTS,
    RECEIVE_SMS,
    SEND_SMS,
    RECORD_AUDIO;

    @Override
    public String toString() {
        return "android.permission." + name();
    }

    /** Finds the constant of a manifest permission, or null. */
    public static c a(String permission) {
        for (c value : values()) {
            if (value.toString().equals(permission)) {
                return value;
            }
        }
        return null;
    }
}
