package mediation;

import app.model.Sample;

/**
 * Pairs a candidate with its relative weight for random picking.
 */
final class WeightedAdapter {
  final Sample candidate;
  final float weight;

  WeightedAdapter(Sample candidate, float weight) {
    this.candidate = candidate;
    this.weight = weight;
  }
}
