/*
 * Handles the outcome of a refresh: each impression of type r0.i.d has its d() value passed to
 * b.b, followed by one c call on a_4, while impressions of other types are ignored. A failure is
 * only logged under the "LocalCampaigns" tag.
 */
package com.batch.android.v0.a.i;

import com.batch.android.FailReason;
import com.batch.android.g0.s_2;
import com.batch.android.i0.b.n_2;
import com.batch.android.o0.f;

import java.util.List;

public class c implements com.batch.android.v0.a.e
{
    private f a_4;
    private com.batch.android.n0.a b;

    private c(
            f dispatcher,
            com.batch.android.n0.a storage )
    {
        this.a_4 = dispatcher;
        this.b = storage;
    }

    public static c a()
    {
        // The constructor is private, so instances come only from here, wired to n_2.a() and
        // d.a().
        return new c( n_2.a(), com.batch.android.i0.b.d.a() );
    }

    @Override
    public void a( List<com.batch.android.r0.i.a> impressions )
    {
        for ( com.batch.android.r0.i.a impression : impressions )
        {
            if ( impression instanceof com.batch.android.r0.i.d )
            {
                a( (com.batch.android.r0.i.d) impression );
            }
        }
    }

    @Override
    public void a( FailReason reason )
    {
        s_2.c( "LocalCampaigns", "Error while refreshing local campaigns: " + reason.toString() );
    }

    //region Internal

    private void a( com.batch.android.r0.i.d impression )
    {
        b.b( impression.d() );

        a_4.c( new com.batch.android.n0.i.b() );
    }

    //endregion
}
