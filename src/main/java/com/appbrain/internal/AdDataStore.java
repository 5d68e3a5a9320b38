package com.appbrain.internal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import app.keys.LoadResult;
import app.remote.BaseLoader;
import app.settings.Config;
import app.settings.ConfigMessage;
import app.settings.EventRecord;
import app.settings.QueryRequest;
import app.settings.RequestOptions;

/**
 * Loads and parses the stored messages for events, ad info and banner ads.
 */
public final class AdDataStore extends BaseLoader {
  /**
   * Created lazily on first use; getInstance is synchronized so only one instance is made.
   */
  private static AdDataStore instance;

  private final BuilderDispatcher adapter = new BuilderDispatcher();

  private AdDataStore() {
    super(ServerConfig.apiFallback);
  }

  public static synchronized AdDataStore getInstance() {
    if (instance == null) {
      instance = new AdDataStore();
    }
    return instance;
  }

  @Override
  protected LoadResult createLoadResult(GeneratedMessageLite request, String action) {
    return adapter.createLoadResult(request, action);
  }

  /** Utility function to get the event data stored in this store. */
  public RequestOptions getEventData(EventRecord request) throws InvalidProtocolBufferException {
    Parser parser = RequestOptions.parser();
    // A null response means nothing is stored under "ev", and the method returns null rather than
    // throwing.
    byte[] response = loadBytes(request, "ev");
    return (RequestOptions) (response == null ? null : parser.parseFrom(response));
  }

  /** Utility function to get the ad info stored in this store. */
  public RequestOptions getAdInfo(QueryRequest request) throws InvalidProtocolBufferException {
    Parser parser = RequestOptions.parser();
    // Same as getEventData, but reads the entry stored under "ai".
    byte[] response = loadBytes(request, "ai");
    return (RequestOptions) (response == null ? null : parser.parseFrom(response));
  }

  /** Utility function to get the banner ad config stored in this store. */
  public Config getBannerAd(ConfigMessage request) throws InvalidProtocolBufferException {
    Parser parser = Config.parser();
    // Returns null when nothing is stored under "ba".
    byte[] response = loadBytes(request, "ba");
    return (Config) (response == null ? null : parser.parseFrom(response));
  }
}
