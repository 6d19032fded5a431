/*
 * Unchecked exception built only from a cause; it declares no message of its own.
 */
package net.pelraria.common.exception;

public class FindBackPressureException extends RuntimeException {
    public FindBackPressureException(Throwable cause) {
        super(cause);
    }
}
