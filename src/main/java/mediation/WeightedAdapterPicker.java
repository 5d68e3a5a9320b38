package mediation;

import java.util.ArrayList;
import java.util.Iterator;

import app.model.Sample;
import app.model.Series;

/**
 * Draws candidates at random in proportion to weight, without replacement: every pick is removed.
 */
public final class WeightedAdapterPicker {
  private final ArrayList<WeightedAdapter> adapters = new ArrayList<>();

  public final Sample next() {
    if (adapters.isEmpty()) {
      return null;
    }
    float totalWeight = 0;
    Iterator<WeightedAdapter> iterator = adapters.iterator();
    while (iterator.hasNext()) {
      WeightedAdapter adapter = iterator.next();
      totalWeight += adapter.weight;
    }
    // Example: weights 1 and 3 give a total of 4. A rand of 2.5 becomes 1.5 after the first, then
    // -1.5, so the second is picked.
    float rand = (float) (totalWeight * Math.random());
    iterator = adapters.iterator();
    while (iterator.hasNext()) {
      WeightedAdapter adapter = iterator.next();
      rand -= adapter.weight;
      if (rand < 0) {
        adapters.remove(adapter);
        return adapter.candidate;
      }
    }
    // Reached when the subtraction never goes negative, for example when all weights are zero; the
    // last candidate is taken.
    return adapters.remove(adapters.size() - 1).candidate;
  }

  public final void setItems(Series series) {
    adapters.clear();
    if (series != null) {
      for (int count = series.getSamplesCount(), i = 0; i < count; i++) {
        adapters.add(
                new WeightedAdapter(series.getSamples(i), series.getWeights(i)));
      }
    }
  }
}
