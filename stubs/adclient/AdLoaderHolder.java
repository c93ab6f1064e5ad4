// Stand-in for Play services ads' holder of a request loader.
package adclient;

public class AdLoaderHolder {
    public final Object loader;

    public AdLoaderHolder(Object loader) {
        this.loader = loader;
    }
}
