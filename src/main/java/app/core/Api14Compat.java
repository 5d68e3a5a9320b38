/*
 * Adds no behavior; it only places a level between Api13Compat and the later compat classes.
 */
package app.core;

import android.annotation.TargetApi;

@TargetApi(14)
public class Api14Compat extends Api13Compat {}
