package app.settings;

import java.util.ArrayList;

/**
 * Setters call k() before passing this.j to a QueryRequest static method. hasDetails, getTitle,
 * isOpen and getCount read this.j directly without calling k().
 */
public final class ItemListBuilder extends h1.k0_2 {
    private ItemListBuilder() {
        super(QueryRequest.defaultInstance);
    }

    ItemListBuilder(int x) {
        this();
    }

    public final void setItems(ArrayList value) {
        k();
        QueryRequest.addAllTags((QueryRequest) this.j, value);
    }

    /**
     * Reports hasQuery. getTitle likewise returns getQuery.
     */
    public final boolean hasDetails() {
        return ((QueryRequest) this.j).hasQuery();
    }

    public final void setStartTime(long value) {
        k();
        QueryRequest.setTimestamp((QueryRequest) this.j, value);
    }

    public final void setRequest(CacheConfig value) {
        k();
        QueryRequest.setTarget((QueryRequest) this.j, value);
    }

    public final void setCount(int value) {
        k();
        QueryRequest.setCount((QueryRequest) this.j, value);
    }

    /**
     * Calls QueryRequest.addDefaultTag rather than a clearing method.
     */
    public final void clearItems() {
        k();
        QueryRequest.addDefaultTag((QueryRequest) this.j);
    }

    public final String getTitle() {
        return ((QueryRequest) this.j).getQuery();
    }

    public final void setMode(int value) {
        k();
        QueryRequest.setMode((QueryRequest) this.j, value);
    }

    public final void setTitle(String value) {
        k();
        QueryRequest.setTitle((QueryRequest) this.j, value);
    }

    /**
     * Reports hasPageSize. getCount returns getPageSize.
     */
    public final boolean isOpen() {
        return ((QueryRequest) this.j).hasPageSize();
    }

    public final int getCount() {
        return ((QueryRequest) this.j).getPageSize();
    }

    public final void clearLimit() {
        k();
        QueryRequest.clearLimit((QueryRequest) this.j);
    }
}
