package app.signup;

/**
 * The entry point SignUpActivity's injection casts the component to; it declares no methods.
 */
public interface SignUpEntryPoint {
}
