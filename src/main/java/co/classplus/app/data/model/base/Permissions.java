/*
 * Holds one permission group for the permission dialog: the c value it stands for, the title and
 * description shown for it, and an int icon. All of them are set once in the constructor and only
 * read afterwards.
 */
package co.classplus.app.data.model.base;

import s.a.c;

/**
 * One permission group as the permission dialog explains it.
 */
public class Permissions {

    private final c permission;
    private final String title;
    private final String description;
    private final int icon;

    public Permissions(c permission, String title, String description, int icon) {
        this.permission = permission;
        this.title = title;
        this.description = description;
        this.icon = icon;
    }

    public c getPermission() {
        return permission;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getIcon() {
        return icon;
    }
}
