/*
 * Unchecked exception whose only constructor wraps a given cause.
 */
package net.pelraria.common.exception;

public class FindBackPressureClickException extends RuntimeException {
    public FindBackPressureClickException(Throwable cause) {
        super(cause);
    }
}
