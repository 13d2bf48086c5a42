// Stand-in for androidx.viewbinding (the view binding runtime of the Android Gradle plugin), which Maven Central
// does not serve: the interface that the committed binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
