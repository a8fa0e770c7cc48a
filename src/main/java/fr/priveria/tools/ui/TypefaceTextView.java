/*
 * Applies a font named by the fontName XML attribute, loading it from the assets path fonts/<name>
 * and reusing it through a shared cache; nothing happens in the layout editor or when the
 * attribute is empty.
 */
package fr.priveria.tools.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.LruCache;
import android.widget.TextView;

import fr.priveria.chainapp.R;

public class TypefaceTextView extends TextView
{

    /**
     * Static, so all instances share up to 12 typefaces keyed by font name, the least recently
     * used being dropped first.
     */
    public static LruCache<String, Typeface> fontCache = new LruCache<>( 12 );

    public TypefaceTextView( Context context, AttributeSet attrs )
    {
        super( context, attrs );

        TypedArray attributeArray = context.getTheme().obtainStyledAttributes( attrs, R.styleable.TypefaceTextView, 0, 0 );

        try
        {
            final String fontName = attributeArray.getString( R.styleable.TypefaceTextView_fontName );

            if ( !isInEditMode() && !TextUtils.isEmpty( fontName ) )
            {

                Typeface myTypeface = fontCache.get( fontName );

                if ( myTypeface == null )
                {
                    String fontPath = String.format( "fonts/%s", fontName );
                    myTypeface = Typeface.createFromAsset( context.getAssets(), fontPath );
                    fontCache.put( fontName, myTypeface );
                }
                setTypeface( myTypeface );
                // Subpixel positioning is added on top of the existing flags rather than replacing
                // them.
                setPaintFlags( getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG );
            }
        }
        finally
        {
            // Recycled in finally so the TypedArray is released even if loading the font throws.
            attributeArray.recycle();
        }
    }

}
