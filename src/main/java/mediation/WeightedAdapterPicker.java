/*
 * Draws candidates at random, with a probability proportional to their weight and without
 * replacement; setItems replaces the whole set.
 */
package mediation;

import java.util.ArrayList;
import java.util.Iterator;

import app.model.Sample;
import app.model.Series;

public final class WeightedAdapterPicker {
  private final ArrayList<WeightedCandidate> candidates = new ArrayList<>();

  /**
   * Example: weights 1 and 3 give a total of 4; rand 2.4 minus 1 is 1.4, which is not below 0, and
   * minus 3 is −1.6, so the second candidate is removed and returned.
   */
  public final Sample next() {
    if (candidates.isEmpty()) {
      return null;
    }
    float totalWeight = 0;
    Iterator<WeightedCandidate> iterator = candidates.iterator();
    while (iterator.hasNext()) {
      WeightedCandidate weighted = iterator.next();
      totalWeight += weighted.weight;
    }
    float rand = (float) (totalWeight * Math.random());
    iterator = candidates.iterator();
    while (iterator.hasNext()) {
      WeightedCandidate weighted = iterator.next();
      rand -= weighted.weight;
      if (rand < 0) {
        candidates.remove(weighted);
        return weighted.candidate;
      }
    }
    // Reached when rand never drops below 0, for example when all weights are 0 (total 0, rand 0);
    // the last candidate is then taken.
    return candidates.remove(candidates.size() - 1).candidate;
  }

  public final void setItems(Series series) {
    candidates.clear();
    if (series != null) {
      for (int count = series.getSamplesCount(), i = 0; i < count; i++) {
        candidates.add(
                new WeightedCandidate(series.getSamples(i), series.getWeights(i)));
      }
    }
  }
}
