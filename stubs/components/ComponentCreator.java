// Stand-in for Firebase's ComponentFactory.
package components;

public interface ComponentCreator {
    Object create(ComponentContainer container);
}
