/*
 * A sample together with the weight the picker uses to draw it.
 */
package mediation;

import app.model.Sample;

final class WeightedCandidate {
  final Sample candidate;
  final float weight;

  WeightedCandidate(Sample candidate, float weight) {
    this.candidate = candidate;
    this.weight = weight;
  }
}
