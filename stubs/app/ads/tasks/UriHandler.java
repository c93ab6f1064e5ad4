// Stand-in for Play services ads' URI handler type (the type of AdGlobals.handler).
package app.ads.tasks;

public class UriHandler {
}
