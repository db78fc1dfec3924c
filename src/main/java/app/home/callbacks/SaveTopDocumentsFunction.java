/*
 * Rx mapping step that stores a list of top documents in Realm through
 * SaveTopDocumentsTransaction, then emits that same list. The incoming value must be a List, and
 * the fragment reference must be non-null.
 */
package app.home.callbacks;

import com.dravivo.sureportal.views.fragments.home.TopDocumentHomeFragment;

import io.realm.Realm;

import java.util.List;
import java.util.Objects;

import io.reactivex.functions.Function;

public final class SaveTopDocumentsFunction implements Function<Object, List> {
    public final TopDocumentHomeFragment fragment;

    public SaveTopDocumentsFunction(TopDocumentHomeFragment topDocumentHomeFragment) {
        this.fragment = topDocumentHomeFragment;
    }

    @Override
    public final List apply(Object value) {
        TopDocumentHomeFragment topDocumentHomeFragment = this.fragment;
        List list = (List) value;
        Objects.requireNonNull(topDocumentHomeFragment);
        // Realm instances are tied to the thread that opened them, so this one is closed as soon
        // as executeTransaction returns.
        Realm defaultInstance = Realm.getDefaultInstance();
        // The finally block makes the close also happen when the transaction throws, and the
        // exception then propagates into the stream.
        try {
            defaultInstance.executeTransaction(new SaveTopDocumentsTransaction(topDocumentHomeFragment, list));
        } finally {
            defaultInstance.close();
        }
        // The list of models is returned as it came in, so downstream stages see the models, not
        // the Realm records.
        return list;
    }
}
