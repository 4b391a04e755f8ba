/*
 * Stand-in for the DCloud 5+ runtime's plugin base class (the runtime is not served here).
 * Only what HGDQPlugin uses: the runtime calls onStart when it loads the feature.
 */
package io.dcloud.common.DHInterface;

import android.content.Context;
import android.os.Bundle;

public class StandardFeature {

    public void onStart(Context pContext, Bundle pSavedInstanceState, String[] pRuntimeArgs) {
    }
}
