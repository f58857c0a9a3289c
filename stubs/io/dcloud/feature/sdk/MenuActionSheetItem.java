package io.dcloud.feature.sdk;

/** Stand-in for the DCloud mini-program menu item: a title and an id. */
public class MenuActionSheetItem {
    public final String title;
    public final String id;

    public MenuActionSheetItem(String title, String id) {
        this.title = title;
        this.id = id;
    }
}
