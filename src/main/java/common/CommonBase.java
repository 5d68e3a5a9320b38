package common;

/**
 * The base class of app.base.AbstractBase. Nothing in the tree calls a member of either, so it
 * declares none.
 */
public abstract class CommonBase {
}
