package android.databinding;

/**
 * The component that the bindings take. The layouts bind no adapters, so it has no members.
 */
public interface DataBindingComponent {
}
