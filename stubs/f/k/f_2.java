package f.k;

/**
 * Stand-in for the minified data-binding component type that generated bindings pass along.
 * No binding of this app uses adapters from a component, so it has no members.
 */
public interface f_2 {
}
