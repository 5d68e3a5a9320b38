/*
 * An abstract class that adds no members of its own to common.CommonBase.
 */
package app.base;

public abstract class AbstractBase extends common.CommonBase {
}
