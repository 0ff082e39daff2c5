package app.ui.handlers.items;

/**
 * One app of the "more apps" list, as the start and exit screens read it from the server.
 */
public class AppItem {
    public String name;
    public String packageName;
    public String iconUrl;
}
