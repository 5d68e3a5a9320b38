/*
 * Shares one fetch among all callers of a URL. The first callback for a URL creates the list and
 * starts one UrlFetchTask, and later callbacks join that list. UrlFetchTask delivers to all of
 * them and then removes the entry, so a later call fetches again.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class CallbackRegistry {
    final HashMap<String, List<ResultCallback>> listeners = new HashMap<>();

    public final void addCallback(String url, ResultCallback callback) {
        synchronized (this.listeners) {
            List<ResultCallback> list = this.listeners.get(url);
            boolean pending;
            if (list != null) {
                list.add(callback);
                pending = true;
            } else {
                ArrayList<ResultCallback> newList = new ArrayList<>();
                newList.add(callback);
                this.listeners.put(url, newList);
                pending = false;
            }
            if (!pending) {
                new UrlFetchTask(this, url).execute();
            }
        }
    }
}
