/*
 * Builds the list of usable font files from the fonts_array string resource. The constructor fills
 * it once, keeping each entry that opens under the assets fonts folder and ends in ttf or otf. The
 * list is then served by index or whole, and static helpers do the existence and extension checks.
 */
package com.branelor.photoframes.photoframespluscollage.ManagerText;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.branelor.photoframes.photoframespluscollage.R;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class fontsFromAsset {
   public  static  String fontsPath="fonts";
    Context context;
    AssetManager mgr;
    private ArrayList<String> fonts;
    public fontsFromAsset(Context ct)
    {
        fonts= new ArrayList<>();
        context=ct;
        mgr=context.getAssets();
        getFilesFonts();
    }
    /**
     * Indexes the filtered list, so positions count surviving entries, not resource positions. An
     * id at or past the size gives an empty string, while a negative id reaches fonts.get and
     * throws.
     */
    public String getbyId(int id) {
        String fontname = null;
        if (id < fonts.size()) {
            fontname = fonts.get(id);
        } else {
            return "";
        }
        return fontsPath + "/" + fontname;
    }

    public ArrayList<String> getArrayFonts()
    {
        // Returns the live list, so a caller's changes show up in later getbyId results.
        return fonts;
    }
    void getFilesFonts()
    {
        String[] listFontAsset=context.getResources().getStringArray(R.array.fonts_array);
        if (listFontAsset!=null) {
            for(int i=0;i<listFontAsset.length;i++)
            {
                if (assetExists(listFontAsset[i],context) && fileIsFont(listFontAsset[i]))
                {
                    fonts.add(listFontAsset[i]);
                }
            }
        }
    }

    /**
     * Opens and at once closes the asset to test it. Any IOException, FileNotFoundException
     * included, is logged and gives false.
     */
    public static boolean assetExists(String fName, Context c)
    {
        try
        {
            AssetManager mgr = c.getAssets();
            InputStream in = mgr.open(fontsPath + "/" + fName);
            in.close();
        }
        catch(FileNotFoundException e)
        {
            Log.w("IOUtilities", "assetExists failed: " + e.toString());
            return false;
        }
        catch(IOException e)
        {
            Log.w("IOUtilities", "assetExists failed: " + e.toString());
            return false;
        }
        return true;
    }

    public  static boolean fileIsFont(String file)
    {
        boolean ret = false;
        // The extension is the last dot-separated piece, compared case-sensitively: "a.b.ttf"
        // passes, "A.TTF" does not, and a name with no dot is compared whole.
        String[] ss = file.split("\\.");
        String ext = ss[ss.length - 1];
        String ttf = new String ("ttf");
        String otf = new String ("otf");
        if (ttf.equals(ext)||otf.equals(ext)) ret = true;
        return ret;
    }

    public  static String getNameWithoutExtension(String in)
    {
        // Cuts at the first dot, so "my.font.ttf" gives "my".
        String[] ss = in.split("\\.");
        return ss[0];
    }
}
