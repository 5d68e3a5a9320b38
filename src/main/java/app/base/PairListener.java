/*
 * A callback interface that receives two strings together in one onPairReceived call.
 */
package app.base;

public interface PairListener {
    void onPairReceived(String first, String second);
}
