/*
 * Value holder for one titled group in a category list, implementing CategoryListEntry alongside
 * EmptyDataItem. equals, hashCode and toString all cover both the title and the item list, so two
 * instances with equal titles and equal lists compare equal.
 */
package app.evvevia;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DataCategory implements CategoryListEntry {
    public final String title;
    public final List itemCategories;

    public DataCategory(String title, ArrayList itemCategories) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.itemCategories = itemCategories;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataCategory)) {
            return false;
        }
        DataCategory dataCategory = (DataCategory) obj;
        String str = dataCategory.title;
        if (Intrinsics.areEqual(this.title, str)) {
            return Intrinsics.areEqual(this.itemCategories, dataCategory.itemCategories);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: title "a" (hash 97) with an empty ArrayList (hash 1) gives 97 * 31 + 1 = 3008.
        return this.itemCategories.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DataCategory(title=" + this.title + ", itemCategories=" + this.itemCategories + ")";
    }
}
