package mediation;

import app.model.Sample;

/**
 * Pairs a candidate with its relative weight for random picking.
 */
final class WeightedAdapter {
  final Sample adapter;
  final float weight;

  WeightedAdapter(Sample adapter, float weight) {
    this.adapter = adapter;
    this.weight = weight;
  }
}
