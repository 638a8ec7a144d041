package daltarex;

/**
 * Only classes in the daltarex package can create this, since no constructor is public.
 */
public class DaltaRexException extends Exception {
    /**
     * Private so every instance carries a message.
     */
    private DaltaRexException() {}

    DaltaRexException(final String who) {
        super(who);
    }

    DaltaRexException(final String who, Throwable cause) {
        super(who, cause);
    }
}
