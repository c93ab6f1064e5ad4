// Stand-in for Guava's MoreObjects.ToStringHelper.
package format;

public class ConfigListener {
    private final StringBuilder text;
    private String separator = "";

    public ConfigListener(Object instance) {
        text = new StringBuilder(instance.getClass().getSimpleName()).append('{');
    }

    public ConfigListener add(Object value, String name) {
        text.append(separator).append(name).append('=').append(value);
        separator = ", ";
        return this;
    }

    @Override
    public String toString() {
        return text + "}";
    }
}
