// Stand-in for the androidx data-binding runtime (not served): DataBindingComponent.
package androidx.databinding;

/**
 * Supplies instance binding adapters to the bindings. No adapter here needs an instance, so it
 * declares nothing.
 */
public interface DataBindingComponent {
}
