/*
 * Assembles a QueryRequest on the builder's working copy: a CacheConfig target, tags, a query
 * string, page size, priority, a timestamp and setVerbose. hasQuery, getQuery, hasPageSize and
 * getPageSize read the current values back before build().
 */
package app.settings;

import com.google.protobuf.GeneratedMessageLite;
import java.util.ArrayList;

/**
 * Setters call copyOnWrite() before passing this.instance to a QueryRequest static method. hasQuery,
 * getQuery, hasPageSize and getPageSize read this.instance directly without calling copyOnWrite().
 */
public final class QueryRequestBuilder extends GeneratedMessageLite.Builder {
    QueryRequestBuilder() {
        super(QueryRequest.defaultInstance);
    }

    /**
     * The list is a raw type, so the compiler checks no element type; QueryRequest.addAllTags
     * receives it as passed.
     */
    public final void addAllTags(ArrayList value) {
        copyOnWrite();
        QueryRequest.addAllTags((QueryRequest) this.instance, value);
    }

    public final boolean hasQuery() {
        return ((QueryRequest) this.instance).hasQuery();
    }

    public final void setTimestamp(long value) {
        copyOnWrite();
        QueryRequest.setTimestamp((QueryRequest) this.instance, value);
    }

    /**
     * Named setRequest here, but it calls QueryRequest.setTarget, so search for setTarget when
     * tracing where the value goes.
     */
    public final void setRequest(CacheConfig value) {
        copyOnWrite();
        QueryRequest.setTarget((QueryRequest) this.instance, value);
    }

    /**
     * hasPageSize and getPageSize below read the same working instance that this writes to,
     * without copying it.
     */
    public final void setPageSize(int value) {
        copyOnWrite();
        QueryRequest.setPageSize((QueryRequest) this.instance, value);
    }

    /**
     * Adds the "ALL" tag.
     */
    public final void addDefaultTag() {
        copyOnWrite();
        QueryRequest.addDefaultTag((QueryRequest) this.instance);
    }

    public final String getQuery() {
        return ((QueryRequest) this.instance).getQuery();
    }

    public final void setPriority(int value) {
        copyOnWrite();
        QueryRequest.setPriority((QueryRequest) this.instance, value);
    }

    public final void setQuery(String value) {
        copyOnWrite();
        QueryRequest.setQuery((QueryRequest) this.instance, value);
    }

    public final boolean hasPageSize() {
        return ((QueryRequest) this.instance).hasPageSize();
    }

    public final int getPageSize() {
        return ((QueryRequest) this.instance).getPageSize();
    }

    public final void setVerbose() {
        copyOnWrite();
        QueryRequest.setVerbose((QueryRequest) this.instance);
    }
}
