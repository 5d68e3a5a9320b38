/*
 * Deprecated abstract class whose only code is a static initializer.
 */
package api.client;

import java.util.Collections;
import java.util.WeakHashMap;

@Deprecated
public abstract class ReferenceRegistry {

  static {
    Collections.newSetFromMap(new WeakHashMap<>());
  }
}
