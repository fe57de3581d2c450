package androidx.databinding;

/**
 * The binding component interface that the data binding compiler would generate; no layout
 * declares binding adapters, so it has no methods.
 */
public interface DataBindingComponent {
}
