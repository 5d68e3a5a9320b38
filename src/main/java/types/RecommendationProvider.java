package types;

/** What StatsManager.getRecommendations hands out; it has no caller yet. */
public interface RecommendationProvider {
}
