package th;

/**
 * Both states are singletons without equals, so compare them by identity or type.
 */
public abstract class UiState {

    public static final class Done extends UiState {
        public static final UiState.Done INSTANCE = new UiState.Done();
    }

    public static final class Idle extends UiState {
        public static final UiState.Idle INSTANCE = new UiState.Idle();
    }

}
