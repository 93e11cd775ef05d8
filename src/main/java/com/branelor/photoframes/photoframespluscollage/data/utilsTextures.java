/*
 * Supplies a fixed, ordered list of texture choices. Each choice pairs two drawable resources with
 * a fill mode, either STRETCH_TEXTURE or REPEAT_TEXTURE. A request for BCK_TEXTURE_FILLING gets
 * one extra entry, built with TextTexture(true), at the front, ahead of the same 67 drawable
 * entries that every other property gets.
 */
package com.branelor.photoframes.photoframespluscollage.data;

import com.branelor.photoframes.photoframespluscollage.FrameFilling.TextTexture;
import com.branelor.photoframes.photoframespluscollage.ListConstants;
import com.branelor.photoframes.photoframespluscollage.ListConstants.PROPERTIES;
import com.branelor.photoframes.photoframespluscollage.R;

import java.util.ArrayList;

import static com.branelor.photoframes.photoframespluscollage.ListConstants.REPEAT_TEXTURE;
import static com.branelor.photoframes.photoframespluscollage.ListConstants.STRETCH_TEXTURE;

/**
 * Has no fields or state; its only member is the static getTextures.
 */
public class utilsTextures {
    /**
     * Creates a new list and new TextTexture objects on every call, so a caller may reorder or
     * trim its copy without affecting later calls. The result holds 68 entries for
     * BCK_TEXTURE_FILLING and 67 for any other property, null included.
     */
    public static ArrayList<TextTexture> getTextures(ListConstants.PROPERTIES property){
        ArrayList<TextTexture> lst = new ArrayList<TextTexture>();

        {
            // The extra entry is inserted first, so for BCK_TEXTURE_FILLING every drawable entry
            // sits one index higher than for other properties. An index taken from one list
            // therefore does not name the same texture in the other.
            if (property==PROPERTIES.BCK_TEXTURE_FILLING){
                lst.add(new TextTexture(true));
            }
            // This entry passes two different drawables, as do the eight entries whose first
            // drawable ends in pw; the other 58 pass the same drawable twice. STRETCH_TEXTURE
            // appears only here and for fone2, fone4 and fone19, and the other 63 entries use
            // REPEAT_TEXTURE.
            lst.add(new TextTexture(R.drawable.my_fire_preview, R.drawable.my_fire, STRETCH_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone61, R.drawable.fone61, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone62, R.drawable.fone62, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone63, R.drawable.fone63, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone64, R.drawable.fone64, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone65, R.drawable.fone65, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone66, R.drawable.fone66, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone67, R.drawable.fone67, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone68, R.drawable.fone68, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone69, R.drawable.fone69, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone70, R.drawable.fone70, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone71, R.drawable.fone71, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone72, R.drawable.fone72, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone73, R.drawable.fone73, REPEAT_TEXTURE));
            // Entries are not sorted by drawable name. The numbered fone entries start at 61,
            // other names come next, and then the lower numbers, so list position alone sets each
            // entry's index.
            lst.add(new TextTexture(R.drawable.bck_damask_2, R.drawable.bck_damask_2, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.bck_floral_pattern_2, R.drawable.bck_floral_pattern_2, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone59, R.drawable.fone59, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone60, R.drawable.fone60, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.bck_floral_pattern_3, R.drawable.bck_floral_pattern_3, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.bck_hibiscus_2, R.drawable.bck_hibiscus_2, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.bck_leaves_2, R.drawable.bck_leaves_2, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.bck_snow, R.drawable.bck_snow, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone1, R.drawable.fone1, REPEAT_TEXTURE));
            // This pair differs and stretches, while fone3 just below pairs different drawables
            // with REPEAT_TEXTURE. The mode is therefore chosen per entry and does not follow from
            // whether the two drawables differ.
            lst.add(new TextTexture(R.drawable.fone2pw, R.drawable.fone2, STRETCH_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone3pw, R.drawable.fone3, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone4pw, R.drawable.fone4, STRETCH_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone5, R.drawable.fone5, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone7, R.drawable.fone7, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone9, R.drawable.fone9, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone10, R.drawable.fone10, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone11, R.drawable.fone11, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone12, R.drawable.fone12, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone13, R.drawable.fone13, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone14, R.drawable.fone14, REPEAT_TEXTURE));
            // fone16 repeats with a distinct first drawable, like fone3, fone18, fone38 and
            // fone43.
            lst.add(new TextTexture(R.drawable.fone16pw, R.drawable.fone16, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone17, R.drawable.fone17, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone57, R.drawable.fone57, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone18pw, R.drawable.fone18, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone19pw, R.drawable.fone19, STRETCH_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone20, R.drawable.fone20, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone21, R.drawable.fone21, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone22, R.drawable.fone22, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone23, R.drawable.fone23, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone24, R.drawable.fone24, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone25, R.drawable.fone25, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone26, R.drawable.fone26, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone27, R.drawable.fone27, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone28, R.drawable.fone28, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone29, R.drawable.fone29, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone31, R.drawable.fone31, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone33, R.drawable.fone33, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone34, R.drawable.fone34, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone35, R.drawable.fone35, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone37, R.drawable.fone37, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone38pw, R.drawable.fone38, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone39, R.drawable.fone39, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone42, R.drawable.fone42, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone43pw, R.drawable.fone43, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone44, R.drawable.fone44, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone45, R.drawable.fone45, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone46, R.drawable.fone46, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone47, R.drawable.fone47, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone48, R.drawable.fone48, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone49, R.drawable.fone49, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone50, R.drawable.fone50, REPEAT_TEXTURE));
            lst.add(new TextTexture(R.drawable.fone51, R.drawable.fone51, REPEAT_TEXTURE));
            // The list ends here. Adding an entry anywhere but the end shifts the index of every
            // entry after it, in both the 67-entry and the 68-entry form.
            lst.add(new TextTexture(R.drawable.fone52, R.drawable.fone52, REPEAT_TEXTURE));
        }
        // The list is returned directly; no other reference to it exists after this call.
        return lst;
    }
}
