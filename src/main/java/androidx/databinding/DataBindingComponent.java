package androidx.databinding;

/**
 * The component interface the data-binding compiler normally generates. It is empty because the
 * app declares no binding adapters that need an instance.
 */
public interface DataBindingComponent {
}
