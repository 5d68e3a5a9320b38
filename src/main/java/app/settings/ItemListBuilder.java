package app.settings;

import com.google.protobuf.GeneratedMessageLite;
import java.util.ArrayList;

/**
 * Setters call copyOnWrite() before passing this.instance to a QueryRequest static method. hasDetails, getTitle,
 * isOpen and getCount read this.instance directly without calling copyOnWrite().
 */
public final class ItemListBuilder extends GeneratedMessageLite.Builder {
    private ItemListBuilder() {
        super(QueryRequest.defaultInstance);
    }

    ItemListBuilder(int x) {
        this();
    }

    public final void setItems(ArrayList value) {
        copyOnWrite();
        QueryRequest.addAllTags((QueryRequest) this.instance, value);
    }

    /**
     * Reports hasQuery. getTitle likewise returns getQuery.
     */
    public final boolean hasDetails() {
        return ((QueryRequest) this.instance).hasQuery();
    }

    public final void setStartTime(long value) {
        copyOnWrite();
        QueryRequest.setTimestamp((QueryRequest) this.instance, value);
    }

    public final void setRequest(CacheConfig value) {
        copyOnWrite();
        QueryRequest.setTarget((QueryRequest) this.instance, value);
    }

    public final void setCount(int value) {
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

    public final String getTitle() {
        return ((QueryRequest) this.instance).getQuery();
    }

    public final void setMode(int value) {
        copyOnWrite();
        QueryRequest.setPriority((QueryRequest) this.instance, value);
    }

    public final void setStatus(String value) {
        copyOnWrite();
        QueryRequest.setQuery((QueryRequest) this.instance, value);
    }

    /**
     * Reports hasPageSize. getCount returns getPageSize.
     */
    public final boolean isOpen() {
        return ((QueryRequest) this.instance).hasPageSize();
    }

    public final int getCount() {
        return ((QueryRequest) this.instance).getPageSize();
    }

    public final void setVerbose() {
        copyOnWrite();
        QueryRequest.setVerbose((QueryRequest) this.instance);
    }
}
