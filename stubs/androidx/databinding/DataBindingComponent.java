// Stands in for androidx.databinding:databinding-runtime (DataBindingComponent), which Maven Central does not serve.
package androidx.databinding;

/**
 * Supplies the objects that hold instance binding adapters. The app's adapters are static, so
 * this interface has no getters; generated classes only pass it along (usually null).
 */
public interface DataBindingComponent {
}
