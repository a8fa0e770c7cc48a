/*
 * Maps a request result onto one call on a0.a(), clamping any delay taken from f_3 first.
 * POSTPONE_LAUNCH makes no call, and any result not handled below, like any failure, falls back to
 * c(a_4).
 */
package com.batch.android.v0.a.i;

import com.batch.android.FailReason;
import com.batch.android.i0.b.a0;

public class a implements com.batch.android.v0.a.a
{
    // Fallback delay used when the response gives no usable one
    private static final long a_4 = 15000;

    @Override
    public void a( com.batch.android.r0.i.b result )
    {
        boolean wasHandled = false;
        switch ( result.d() )
        {
            case POSTPONE_LAUNCH:
                wasHandled = true;
                break;
            case FORWARD_SHOW:
            {
                Long displayMinimumDelay = result.f_3;
                // A null or negative delay becomes 0, so -500 reaches d as 0.
                if ( displayMinimumDelay == null || displayMinimumDelay < 0 )
                {
                    displayMinimumDelay = 0L;
                }
                a0.a().d( displayMinimumDelay );
                wasHandled = true;
                break;
            }
            case RETRY_LATER:
            {
                Long retryDelay = result.f_3;
                // Unlike FORWARD_SHOW, a missing delay means a_4, not 0; only a negative one is
                // clamped to 0.
                if ( retryDelay == null )
                {
                    retryDelay = a_4;
                }
                else if ( retryDelay < 0 )
                {
                    retryDelay = 0L;
                }
                a0.a().c( retryDelay );
                wasHandled = true;
                break;
            }
            case DISMISS_UNTIL:
            {
                // A value of 0 or less is skipped and leaves wasHandled false, so the fallback
                // below runs instead.
                if ( result.e > 0 )
                {
                    a0.a().a( result.e );
                    wasHandled = true;
                }
                break;
            }
        }

        if ( !wasHandled )
        {
            a0.a().c( a_4 );
        }
    }

    @Override
    public void a( FailReason reason )
    {
        a0.a().c( a_4 );
    }
}
