/*
 * Packages a list and a z value into a Runnable, and when run executes, on whichever thread calls
 * it, both are passed unchanged to BatchUserDataEditor.g.
 */
package app.batch;

import com.batch.android.BatchUserDataEditor;
import com.batch.android.g0.z;

import java.util.List;

public final class ApplyUserDataTask implements Runnable {
    public final List list;
    public final z dataPair;

    public ApplyUserDataTask(List list, z dataPair) {
        this.list = list;
        this.dataPair = dataPair;
    }

    @Override
    public final void run() {
        BatchUserDataEditor.g(this.list, this.dataPair);
    }
}
