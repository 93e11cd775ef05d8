/*
 * Builds the app's in-code decoration catalog from fixed resource ids: a list of folder entries,
 * each with a type, a localized title and a drawable id, and a flat list of decoration items, each
 * tagged with one of those same types. The only link between a folder and its items is an equal
 * DECOR_TYPE value, so a type with no item entries filters to an empty list.
 * getItemsDecorsByFolder builds on getItemsDecors, and getArrayListFolders builds on
 * getDecorFolders. No method keeps state or caches anything, so every call allocates fresh lists
 * that a caller may change without affecting later calls.
 */
package com.branelor.photoframes.photoframespluscollage.data;

import android.content.Context;

import com.branelor.photoframes.photoframespluscollage.Decor.DecorFolder;
import com.branelor.photoframes.photoframespluscollage.Decor.ItemOfDecor;
import com.branelor.photoframes.photoframespluscollage.ListConstants;
import com.branelor.photoframes.photoframespluscollage.R;

import java.util.ArrayList;

/**
 * Holds only static factory methods and no fields, so nothing survives between calls. Each public
 * method returns a newly allocated ArrayList, and the result depends only on the arguments and the
 * shown resource ids.
 */
public class utilsDecor {

    /**
     * Returns nine folders in a fixed order: FLOWERS, GEMS, LOVE, BIRTHDAY, WINTER, SEA, GRASS,
     * ORNAMENT, OTHER. That order also sets the positions in getArrayListFolders, shifted by one
     * there. The context must be non-null, because every entry calls context.getString and a null
     * reference throws NullPointerException before any list is returned. Titles come from the
     * context's resources at call time, so a later call reflects the resources then in effect.
     */
    public static ArrayList<DecorFolder> getDecorFolders(Context context) {
        // A fresh list is built on each call, so reordering or removing folders in the returned
        // list never changes what the next caller receives.
        ArrayList<DecorFolder> items = new ArrayList<DecorFolder>();
        // Each entry pairs a type, a title and a drawable id. For eight of the nine folders that
        // id is also an item of the same type in getItemsDecors; for example, flower_decor1 is
        // here and is also the first FLOWERS item. The OTHER entry's back_photoshop id is the
        // exception, since it is not among the items.
        items.add(new DecorFolder(ListConstants.DECOR_TYPE.FLOWERS, context.getString(R.string.folder_flowers), R.drawable.flower_decor1));
        items.add(new DecorFolder(ListConstants.DECOR_TYPE.GEMS, context.getString(R.string.folder_gems), R.drawable.gems15));
        items.add(new DecorFolder(ListConstants.DECOR_TYPE.LOVE, context.getString(R.string.folder_love), R.drawable.love10d));
        items.add(new DecorFolder(ListConstants.DECOR_TYPE.BIRTHDAY, context.getString(R.string.folder_birthday), R.drawable.bir19));
        items.add(new DecorFolder(ListConstants.DECOR_TYPE.WINTER, context.getString(R.string.folder_winter), R.drawable.snow1));
        items.add(new DecorFolder(ListConstants.DECOR_TYPE.SEA, context.getString(R.string.folder_sea), R.drawable.sea1));
        items.add(new DecorFolder(ListConstants.DECOR_TYPE.GRASS, context.getString(R.string.folder_grass), R.drawable.grass1));
        items.add(new DecorFolder(ListConstants.DECOR_TYPE.ORNAMENT, context.getString(R.string.folder_ornament), R.drawable.patt2));
        // OTHER is the ninth and last folder, at position 8 here and at position 9 in
        // getArrayListFolders, where index 0 is taken by the extra leading entry.
        items.add(new DecorFolder(ListConstants.DECOR_TYPE.OTHER, context.getString(R.string.folder_other), R.drawable.back_photoshop));
        // The list always holds exactly the nine entries added above, whatever the context.
        return items;
    }

    /**
     * Constructs all 301 item entries anew on each call, with no cache. The line order is the
     * order getItemsDecorsByFolder keeps, so moving a line here changes the position of that item
     * inside its filtered folder. Types are not kept in one run each; for example, LOVE items come
     * in two runs split by the GEMS run, and the filter joins them in written order.
     */
    public static ArrayList<ItemOfDecor> getItemsDecors() {
        // No initial capacity is given, so the list grows by itself while the 301 entries are
        // added.
        ArrayList<ItemOfDecor> items = new ArrayList<ItemOfDecor>();
        // The three-argument form takes a first id, a second id and a type. In most entries both
        // ids are the same drawable. Only 14 entries pass two different ids: ten in WINTER
        // (snow9pw, snow10pw to snow16pw, snow21pw and snow22pw) and four in OTHER (other01pw to
        // other04pw).
        items.add(new ItemOfDecor(R.drawable.flower_decor1, R.drawable.flower_decor1, ListConstants.DECOR_TYPE.FLOWERS));
        // Same ids and type as the line above, but this uses the five-argument form with the flags
        // true, false. The list therefore holds flower_decor1 twice: a FLOWERS filter returns the
        // plain entry at index 0 and this flagged one at index 1. How the flags are used is
        // decided by ItemOfDecor and its callers, not here.
        items.add(new ItemOfDecor(R.drawable.flower_decor1, R.drawable.flower_decor1, ListConstants.DECOR_TYPE.FLOWERS, true, false));
        items.add(new ItemOfDecor(R.drawable.flower_decor2, R.drawable.flower_decor2, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.flower_decor3, R.drawable.flower_decor3, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.flower_decor4, R.drawable.flower_decor4, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.flower_decor5, R.drawable.flower_decor5, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.flower_decor6, R.drawable.flower_decor6, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.flower_decor7, R.drawable.flower_decor7, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.flower_decor8, R.drawable.flower_decor8, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.flower_decor9, R.drawable.flower_decor9, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.flower_decor10, R.drawable.flower_decor10, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.flower_decor11, R.drawable.flower_decor11, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.flower_decor12, R.drawable.flower_decor12, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.flower_decor13, R.drawable.flower_decor13, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.flower_decor14, R.drawable.flower_decor14, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.flower_decor15, R.drawable.flower_decor15, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.flower_decor16, R.drawable.flower_decor16, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.flower_decor17, R.drawable.flower_decor17, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.flower_decor18, R.drawable.flower_decor18, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.flower_decor19, R.drawable.flower_decor19, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.flower_decor20, R.drawable.flower_decor20, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.flower_decor21, R.drawable.flower_decor21, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.flower_decor22, R.drawable.flower_decor22, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.flower_decor23, R.drawable.flower_decor23, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.flower_decor24, R.drawable.flower_decor24, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.flower_decor25, R.drawable.flower_decor25, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.flower_decor26, R.drawable.flower_decor26, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.flower_decor27, R.drawable.flower_decor27, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.flower_decor28, R.drawable.flower_decor28, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.flower_decor29, R.drawable.flower_decor29, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.flower_decor30, R.drawable.flower_decor30, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.flower_decor31, R.drawable.flower_decor31, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.flower_decor32, R.drawable.flower_decor32, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.flower_decor33, R.drawable.flower_decor33, ListConstants.DECOR_TYPE.FLOWERS));
        // rose_2 is written before rose1, and the filter keeps that written order, so within
        // FLOWERS rose_2 comes first. The numbering in the names does not sort anything.
        items.add(new ItemOfDecor(R.drawable.rose_2, R.drawable.rose_2, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.rose1, R.drawable.rose1, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.rose3, R.drawable.rose3, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.rose4, R.drawable.rose4, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.rose5, R.drawable.rose5, ListConstants.DECOR_TYPE.FLOWERS));
        // dec5 to dec13 are FLOWERS, while dec1 to dec4 are GRASS and dec14 to dec24 are WINTER.
        // The dec prefix does not decide the folder; only the third argument does.
        items.add(new ItemOfDecor(R.drawable.dec5, R.drawable.dec5, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.dec6, R.drawable.dec6, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.dec7, R.drawable.dec7, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.dec8, R.drawable.dec8, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.dec9, R.drawable.dec9, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.dec10, R.drawable.dec10, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.dec11, R.drawable.dec11, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.dec12, R.drawable.dec12, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.dec13, R.drawable.dec13, ListConstants.DECOR_TYPE.FLOWERS));

        // stik33 to stik37 end the FLOWERS group, which has 53 entries in total. The stik prefix
        // also appears in LOVE and ORNAMENT entries, so again only the type argument decides the
        // folder.
        items.add(new ItemOfDecor(R.drawable.stik33, R.drawable.stik33, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.stik34, R.drawable.stik34, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.stik35, R.drawable.stik35, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.stik36, R.drawable.stik36, ListConstants.DECOR_TYPE.FLOWERS));
        items.add(new ItemOfDecor(R.drawable.stik37, R.drawable.stik37, ListConstants.DECOR_TYPE.FLOWERS));

        // This is the first LOVE run of six entries, placed before the GEMS run. Because filtering
        // keeps list order, a LOVE result starts with stik51 to stik55 and stik40, at indexes 0 to
        // 5, before any love entry.
        items.add(new ItemOfDecor(R.drawable.stik51, R.drawable.stik51, ListConstants.DECOR_TYPE.LOVE));
        items.add(new ItemOfDecor(R.drawable.stik52, R.drawable.stik52, ListConstants.DECOR_TYPE.LOVE));
        items.add(new ItemOfDecor(R.drawable.stik53, R.drawable.stik53, ListConstants.DECOR_TYPE.LOVE));
        items.add(new ItemOfDecor(R.drawable.stik54, R.drawable.stik54, ListConstants.DECOR_TYPE.LOVE));
        items.add(new ItemOfDecor(R.drawable.stik55, R.drawable.stik55, ListConstants.DECOR_TYPE.LOVE));
        // stik40 follows stik55 and closes the first LOVE run, so it sits at index 5 of a LOVE
        // result.
        items.add(new ItemOfDecor(R.drawable.stik40, R.drawable.stik40, ListConstants.DECOR_TYPE.LOVE));
        items.add(new ItemOfDecor(R.drawable.gems1, R.drawable.gems1, ListConstants.DECOR_TYPE.GEMS));
        items.add(new ItemOfDecor(R.drawable.gems2, R.drawable.gems2, ListConstants.DECOR_TYPE.GEMS));
        items.add(new ItemOfDecor(R.drawable.gems3, R.drawable.gems3, ListConstants.DECOR_TYPE.GEMS));
        items.add(new ItemOfDecor(R.drawable.gems4, R.drawable.gems4, ListConstants.DECOR_TYPE.GEMS));
        items.add(new ItemOfDecor(R.drawable.gems5, R.drawable.gems5, ListConstants.DECOR_TYPE.GEMS));
        items.add(new ItemOfDecor(R.drawable.gems6, R.drawable.gems6, ListConstants.DECOR_TYPE.GEMS));
        items.add(new ItemOfDecor(R.drawable.gems7, R.drawable.gems7, ListConstants.DECOR_TYPE.GEMS));
        items.add(new ItemOfDecor(R.drawable.gems8, R.drawable.gems8, ListConstants.DECOR_TYPE.GEMS));
        items.add(new ItemOfDecor(R.drawable.gems9, R.drawable.gems9, ListConstants.DECOR_TYPE.GEMS));
        items.add(new ItemOfDecor(R.drawable.gems10, R.drawable.gems10, ListConstants.DECOR_TYPE.GEMS));
        items.add(new ItemOfDecor(R.drawable.gems11, R.drawable.gems11, ListConstants.DECOR_TYPE.GEMS));
        items.add(new ItemOfDecor(R.drawable.gems12, R.drawable.gems12, ListConstants.DECOR_TYPE.GEMS));
        items.add(new ItemOfDecor(R.drawable.gems13, R.drawable.gems13, ListConstants.DECOR_TYPE.GEMS));
        items.add(new ItemOfDecor(R.drawable.gems14, R.drawable.gems14, ListConstants.DECOR_TYPE.GEMS));
        // gems15 is also the drawable id given to the GEMS folder in getDecorFolders, so it shows
        // up both there and as an item here.
        items.add(new ItemOfDecor(R.drawable.gems15, R.drawable.gems15, ListConstants.DECOR_TYPE.GEMS));
        items.add(new ItemOfDecor(R.drawable.gems16, R.drawable.gems16, ListConstants.DECOR_TYPE.GEMS));
        items.add(new ItemOfDecor(R.drawable.gems17, R.drawable.gems17, ListConstants.DECOR_TYPE.GEMS));
        items.add(new ItemOfDecor(R.drawable.gems18, R.drawable.gems18, ListConstants.DECOR_TYPE.GEMS));
        items.add(new ItemOfDecor(R.drawable.gems19, R.drawable.gems19, ListConstants.DECOR_TYPE.GEMS));
        items.add(new ItemOfDecor(R.drawable.gems20, R.drawable.gems20, ListConstants.DECOR_TYPE.GEMS));
        items.add(new ItemOfDecor(R.drawable.gems21, R.drawable.gems21, ListConstants.DECOR_TYPE.GEMS));
        items.add(new ItemOfDecor(R.drawable.gems22, R.drawable.gems22, ListConstants.DECOR_TYPE.GEMS));
        items.add(new ItemOfDecor(R.drawable.gems23, R.drawable.gems23, ListConstants.DECOR_TYPE.GEMS));
        items.add(new ItemOfDecor(R.drawable.gems24, R.drawable.gems24, ListConstants.DECOR_TYPE.GEMS));
        items.add(new ItemOfDecor(R.drawable.gems25, R.drawable.gems25, ListConstants.DECOR_TYPE.GEMS));
        items.add(new ItemOfDecor(R.drawable.gems26, R.drawable.gems26, ListConstants.DECOR_TYPE.GEMS));
        items.add(new ItemOfDecor(R.drawable.gems27, R.drawable.gems27, ListConstants.DECOR_TYPE.GEMS));
        items.add(new ItemOfDecor(R.drawable.gems28, R.drawable.gems28, ListConstants.DECOR_TYPE.GEMS));
        items.add(new ItemOfDecor(R.drawable.gems29, R.drawable.gems29, ListConstants.DECOR_TYPE.GEMS));
        items.add(new ItemOfDecor(R.drawable.gems30, R.drawable.gems30, ListConstants.DECOR_TYPE.GEMS));
        items.add(new ItemOfDecor(R.drawable.gems31, R.drawable.gems31, ListConstants.DECOR_TYPE.GEMS));
        items.add(new ItemOfDecor(R.drawable.gems32, R.drawable.gems32, ListConstants.DECOR_TYPE.GEMS));
        items.add(new ItemOfDecor(R.drawable.gems34, R.drawable.gems34, ListConstants.DECOR_TYPE.GEMS));
        items.add(new ItemOfDecor(R.drawable.gems35, R.drawable.gems35, ListConstants.DECOR_TYPE.GEMS));
        items.add(new ItemOfDecor(R.drawable.gems36, R.drawable.gems36, ListConstants.DECOR_TYPE.GEMS));
        items.add(new ItemOfDecor(R.drawable.gems37, R.drawable.gems37, ListConstants.DECOR_TYPE.GEMS));
        // This second LOVE run holds 25 entries, and love21d to love25d sit between love7d and
        // love8d. Worked through the filter, the LOVE result has 31 entries: love1d lands at index
        // 6, love7d at 12, love21d at 13, love25d at 17 and love8d at 18.
        items.add(new ItemOfDecor(R.drawable.love1d, R.drawable.love1d, ListConstants.DECOR_TYPE.LOVE));
        items.add(new ItemOfDecor(R.drawable.love2d, R.drawable.love2d, ListConstants.DECOR_TYPE.LOVE));
        items.add(new ItemOfDecor(R.drawable.love3d, R.drawable.love3d, ListConstants.DECOR_TYPE.LOVE));
        items.add(new ItemOfDecor(R.drawable.love4d, R.drawable.love4d, ListConstants.DECOR_TYPE.LOVE));
        items.add(new ItemOfDecor(R.drawable.love5d, R.drawable.love5d, ListConstants.DECOR_TYPE.LOVE));
        items.add(new ItemOfDecor(R.drawable.love6d, R.drawable.love6d, ListConstants.DECOR_TYPE.LOVE));
        items.add(new ItemOfDecor(R.drawable.love7d, R.drawable.love7d, ListConstants.DECOR_TYPE.LOVE));
        items.add(new ItemOfDecor(R.drawable.love21d, R.drawable.love21d, ListConstants.DECOR_TYPE.LOVE));
        items.add(new ItemOfDecor(R.drawable.love22d, R.drawable.love22d, ListConstants.DECOR_TYPE.LOVE));
        items.add(new ItemOfDecor(R.drawable.love23d, R.drawable.love23d, ListConstants.DECOR_TYPE.LOVE));
        items.add(new ItemOfDecor(R.drawable.love24d, R.drawable.love24d, ListConstants.DECOR_TYPE.LOVE));
        items.add(new ItemOfDecor(R.drawable.love25d, R.drawable.love25d, ListConstants.DECOR_TYPE.LOVE));
        items.add(new ItemOfDecor(R.drawable.love8d, R.drawable.love8d, ListConstants.DECOR_TYPE.LOVE));
        items.add(new ItemOfDecor(R.drawable.love9d, R.drawable.love9d, ListConstants.DECOR_TYPE.LOVE));
        // love10d is also the drawable id of the LOVE folder entry in getDecorFolders.
        items.add(new ItemOfDecor(R.drawable.love10d, R.drawable.love10d, ListConstants.DECOR_TYPE.LOVE));
        items.add(new ItemOfDecor(R.drawable.love11d, R.drawable.love11d, ListConstants.DECOR_TYPE.LOVE));
        items.add(new ItemOfDecor(R.drawable.love12d, R.drawable.love12d, ListConstants.DECOR_TYPE.LOVE));
        items.add(new ItemOfDecor(R.drawable.love13d, R.drawable.love13d, ListConstants.DECOR_TYPE.LOVE));
        items.add(new ItemOfDecor(R.drawable.love14d, R.drawable.love14d, ListConstants.DECOR_TYPE.LOVE));
        items.add(new ItemOfDecor(R.drawable.love15d, R.drawable.love15d, ListConstants.DECOR_TYPE.LOVE));
        items.add(new ItemOfDecor(R.drawable.love16d, R.drawable.love16d, ListConstants.DECOR_TYPE.LOVE));
        items.add(new ItemOfDecor(R.drawable.love17d, R.drawable.love17d, ListConstants.DECOR_TYPE.LOVE));
        items.add(new ItemOfDecor(R.drawable.love18d, R.drawable.love18d, ListConstants.DECOR_TYPE.LOVE));
        items.add(new ItemOfDecor(R.drawable.love19d, R.drawable.love19d, ListConstants.DECOR_TYPE.LOVE));
        // love20d is the last LOVE entry in the list, so it ends up at index 30 of the 31-entry
        // LOVE result.
        items.add(new ItemOfDecor(R.drawable.love20d, R.drawable.love20d, ListConstants.DECOR_TYPE.LOVE));

        // ORNAMENT entries follow their written order rather than their numbers. patt13 comes
        // second, patt14 comes between patt7 and patt8, and patt12 comes before patt9. Together
        // with the star and stik runs below, ORNAMENT has 23 entries.
        items.add(new ItemOfDecor(R.drawable.patt1, R.drawable.patt1, ListConstants.DECOR_TYPE.ORNAMENT));
        items.add(new ItemOfDecor(R.drawable.patt13, R.drawable.patt13, ListConstants.DECOR_TYPE.ORNAMENT));
        // patt2 is also the ORNAMENT folder's drawable id in getDecorFolders.
        items.add(new ItemOfDecor(R.drawable.patt2, R.drawable.patt2, ListConstants.DECOR_TYPE.ORNAMENT));
        items.add(new ItemOfDecor(R.drawable.patt3, R.drawable.patt3, ListConstants.DECOR_TYPE.ORNAMENT));
        items.add(new ItemOfDecor(R.drawable.patt4, R.drawable.patt4, ListConstants.DECOR_TYPE.ORNAMENT));
        items.add(new ItemOfDecor(R.drawable.patt5, R.drawable.patt5, ListConstants.DECOR_TYPE.ORNAMENT));
        items.add(new ItemOfDecor(R.drawable.patt6, R.drawable.patt6, ListConstants.DECOR_TYPE.ORNAMENT));
        items.add(new ItemOfDecor(R.drawable.patt7, R.drawable.patt7, ListConstants.DECOR_TYPE.ORNAMENT));
        items.add(new ItemOfDecor(R.drawable.patt14, R.drawable.patt14, ListConstants.DECOR_TYPE.ORNAMENT));
        items.add(new ItemOfDecor(R.drawable.patt8, R.drawable.patt8, ListConstants.DECOR_TYPE.ORNAMENT));
        items.add(new ItemOfDecor(R.drawable.patt12, R.drawable.patt12, ListConstants.DECOR_TYPE.ORNAMENT));
        items.add(new ItemOfDecor(R.drawable.patt9, R.drawable.patt9, ListConstants.DECOR_TYPE.ORNAMENT));
        // Pairs with the plain patt9 entry above, but with the flags false, true, the opposite of
        // the true, false pair used for flower_decor1. Both patt9 entries reach an ORNAMENT
        // result, at indexes 11 and 12.
        items.add(new ItemOfDecor(R.drawable.patt9, R.drawable.patt9, ListConstants.DECOR_TYPE.ORNAMENT, false, true));
        items.add(new ItemOfDecor(R.drawable.patt10, R.drawable.patt10, ListConstants.DECOR_TYPE.ORNAMENT));
        // Same pattern as patt9: the plain patt10 entry and this false, true entry both appear, at
        // indexes 13 and 14 of an ORNAMENT result.
        items.add(new ItemOfDecor(R.drawable.patt10, R.drawable.patt10, ListConstants.DECOR_TYPE.ORNAMENT, false, true));
        items.add(new ItemOfDecor(R.drawable.patt11, R.drawable.patt11, ListConstants.DECOR_TYPE.ORNAMENT));
        // star1 to star3 are ORNAMENT, while star01 to star16 further down are OTHER. These are
        // different ids with similar names, and the type argument keeps them in separate folders.
        items.add(new ItemOfDecor(R.drawable.star1, R.drawable.star1, ListConstants.DECOR_TYPE.ORNAMENT));
        items.add(new ItemOfDecor(R.drawable.star2, R.drawable.star2, ListConstants.DECOR_TYPE.ORNAMENT));
        items.add(new ItemOfDecor(R.drawable.star3, R.drawable.star3, ListConstants.DECOR_TYPE.ORNAMENT));

        // stik61 to stik64 close the ORNAMENT group, at indexes 19 to 22 of its filtered result.
        items.add(new ItemOfDecor(R.drawable.stik61, R.drawable.stik61, ListConstants.DECOR_TYPE.ORNAMENT));
        items.add(new ItemOfDecor(R.drawable.stik62, R.drawable.stik62, ListConstants.DECOR_TYPE.ORNAMENT));
        items.add(new ItemOfDecor(R.drawable.stik63, R.drawable.stik63, ListConstants.DECOR_TYPE.ORNAMENT));
        items.add(new ItemOfDecor(R.drawable.stik64, R.drawable.stik64, ListConstants.DECOR_TYPE.ORNAMENT));

        // GRASS is written in three runs: grass1 to grass10, then dec1 to dec4, then grass11 to
        // grass18, for 22 entries. In a GRASS result, grass1 is at index 0 and is also the
        // folder's drawable id.
        items.add(new ItemOfDecor(R.drawable.grass1, R.drawable.grass1, ListConstants.DECOR_TYPE.GRASS));
        items.add(new ItemOfDecor(R.drawable.grass2, R.drawable.grass2, ListConstants.DECOR_TYPE.GRASS));
        items.add(new ItemOfDecor(R.drawable.grass3, R.drawable.grass3, ListConstants.DECOR_TYPE.GRASS));
        items.add(new ItemOfDecor(R.drawable.grass4, R.drawable.grass4, ListConstants.DECOR_TYPE.GRASS));
        items.add(new ItemOfDecor(R.drawable.grass5, R.drawable.grass5, ListConstants.DECOR_TYPE.GRASS));
        items.add(new ItemOfDecor(R.drawable.grass6, R.drawable.grass6, ListConstants.DECOR_TYPE.GRASS));
        items.add(new ItemOfDecor(R.drawable.grass7, R.drawable.grass7, ListConstants.DECOR_TYPE.GRASS));
        items.add(new ItemOfDecor(R.drawable.grass8, R.drawable.grass8, ListConstants.DECOR_TYPE.GRASS));
        items.add(new ItemOfDecor(R.drawable.grass9, R.drawable.grass9, ListConstants.DECOR_TYPE.GRASS));
        items.add(new ItemOfDecor(R.drawable.grass10, R.drawable.grass10, ListConstants.DECOR_TYPE.GRASS));

        // dec1 to dec4 are GRASS items placed between grass10 and grass11. In a GRASS result they
        // take indexes 10 to 13, which moves grass11 to index 14.
        items.add(new ItemOfDecor(R.drawable.dec1, R.drawable.dec1, ListConstants.DECOR_TYPE.GRASS));
        items.add(new ItemOfDecor(R.drawable.dec2, R.drawable.dec2, ListConstants.DECOR_TYPE.GRASS));
        items.add(new ItemOfDecor(R.drawable.dec3, R.drawable.dec3, ListConstants.DECOR_TYPE.GRASS));
        items.add(new ItemOfDecor(R.drawable.dec4, R.drawable.dec4, ListConstants.DECOR_TYPE.GRASS));

        // grass11 to grass18 finish the GRASS group at indexes 14 to 21.
        items.add(new ItemOfDecor(R.drawable.grass11, R.drawable.grass11, ListConstants.DECOR_TYPE.GRASS));
        items.add(new ItemOfDecor(R.drawable.grass12, R.drawable.grass12, ListConstants.DECOR_TYPE.GRASS));
        items.add(new ItemOfDecor(R.drawable.grass13, R.drawable.grass13, ListConstants.DECOR_TYPE.GRASS));
        items.add(new ItemOfDecor(R.drawable.grass14, R.drawable.grass14, ListConstants.DECOR_TYPE.GRASS));
        items.add(new ItemOfDecor(R.drawable.grass15, R.drawable.grass15, ListConstants.DECOR_TYPE.GRASS));
        items.add(new ItemOfDecor(R.drawable.grass16, R.drawable.grass16, ListConstants.DECOR_TYPE.GRASS));
        items.add(new ItemOfDecor(R.drawable.grass17, R.drawable.grass17, ListConstants.DECOR_TYPE.GRASS));
        items.add(new ItemOfDecor(R.drawable.grass18, R.drawable.grass18, ListConstants.DECOR_TYPE.GRASS));

        // WINTER is the largest group, with 55 entries spread over several runs. snow1 is both its
        // first item and the WINTER folder's drawable id.
        items.add(new ItemOfDecor(R.drawable.snow1, R.drawable.snow1, ListConstants.DECOR_TYPE.WINTER));
        items.add(new ItemOfDecor(R.drawable.snow2, R.drawable.snow2, ListConstants.DECOR_TYPE.WINTER));
        items.add(new ItemOfDecor(R.drawable.snow3, R.drawable.snow3, ListConstants.DECOR_TYPE.WINTER));
        items.add(new ItemOfDecor(R.drawable.snow4, R.drawable.snow4, ListConstants.DECOR_TYPE.WINTER));
        items.add(new ItemOfDecor(R.drawable.snow5, R.drawable.snow5, ListConstants.DECOR_TYPE.WINTER));
        items.add(new ItemOfDecor(R.drawable.snow6, R.drawable.snow6, ListConstants.DECOR_TYPE.WINTER));
        items.add(new ItemOfDecor(R.drawable.snow7, R.drawable.snow7, ListConstants.DECOR_TYPE.WINTER));
        items.add(new ItemOfDecor(R.drawable.snow8, R.drawable.snow8, ListConstants.DECOR_TYPE.WINTER));
        // This is the first entry whose two ids differ: snow9pw is passed first and snow9 second.
        // Any code that reads one id must pick the right one of the two, because here they are
        // different drawables.
        items.add(new ItemOfDecor(R.drawable.snow9pw, R.drawable.snow9, ListConstants.DECOR_TYPE.WINTER));

        // snow21pw and snow22pw are written before snow10pw, so a WINTER result lists them ahead
        // of the snow10 to snow16 entries.
        items.add(new ItemOfDecor(R.drawable.snow21pw, R.drawable.snow21, ListConstants.DECOR_TYPE.WINTER));
        items.add(new ItemOfDecor(R.drawable.snow22pw, R.drawable.snow22, ListConstants.DECOR_TYPE.WINTER));

        // snow10pw to snow16pw again pass a pw id first and the matching plain id second. These
        // seven, plus snow9pw, snow21pw and snow22pw, are the ten WINTER entries with differing
        // ids.
        items.add(new ItemOfDecor(R.drawable.snow10pw, R.drawable.snow10, ListConstants.DECOR_TYPE.WINTER));
        items.add(new ItemOfDecor(R.drawable.snow11pw, R.drawable.snow11, ListConstants.DECOR_TYPE.WINTER));
        items.add(new ItemOfDecor(R.drawable.snow12pw, R.drawable.snow12, ListConstants.DECOR_TYPE.WINTER));
        items.add(new ItemOfDecor(R.drawable.snow13pw, R.drawable.snow13, ListConstants.DECOR_TYPE.WINTER));
        items.add(new ItemOfDecor(R.drawable.snow14pw, R.drawable.snow14, ListConstants.DECOR_TYPE.WINTER));
        items.add(new ItemOfDecor(R.drawable.snow15pw, R.drawable.snow15, ListConstants.DECOR_TYPE.WINTER));
        items.add(new ItemOfDecor(R.drawable.snow16pw, R.drawable.snow16, ListConstants.DECOR_TYPE.WINTER));
        // From snow33 on, both ids are equal again, as in the three-argument entries elsewhere.
        items.add(new ItemOfDecor(R.drawable.snow33, R.drawable.snow33, ListConstants.DECOR_TYPE.WINTER));
        items.add(new ItemOfDecor(R.drawable.snow34, R.drawable.snow34, ListConstants.DECOR_TYPE.WINTER));
        items.add(new ItemOfDecor(R.drawable.snow35, R.drawable.snow35, ListConstants.DECOR_TYPE.WINTER));
        items.add(new ItemOfDecor(R.drawable.snow36, R.drawable.snow36, ListConstants.DECOR_TYPE.WINTER));
        items.add(new ItemOfDecor(R.drawable.snow37, R.drawable.snow37, ListConstants.DECOR_TYPE.WINTER));

        // snow23 to snow32 are split into two runs out of numeric order: 23, 26, 28, 30, 31, 32,
        // then 24, 25, 27, 29. The filtered WINTER order follows these lines exactly.
        items.add(new ItemOfDecor(R.drawable.snow23, R.drawable.snow23, ListConstants.DECOR_TYPE.WINTER));
        items.add(new ItemOfDecor(R.drawable.snow26, R.drawable.snow26, ListConstants.DECOR_TYPE.WINTER));
        items.add(new ItemOfDecor(R.drawable.snow28, R.drawable.snow28, ListConstants.DECOR_TYPE.WINTER));
        items.add(new ItemOfDecor(R.drawable.snow30, R.drawable.snow30, ListConstants.DECOR_TYPE.WINTER));
        items.add(new ItemOfDecor(R.drawable.snow31, R.drawable.snow31, ListConstants.DECOR_TYPE.WINTER));
        items.add(new ItemOfDecor(R.drawable.snow32, R.drawable.snow32, ListConstants.DECOR_TYPE.WINTER));

        items.add(new ItemOfDecor(R.drawable.snow24, R.drawable.snow24, ListConstants.DECOR_TYPE.WINTER));
        items.add(new ItemOfDecor(R.drawable.snow25, R.drawable.snow25, ListConstants.DECOR_TYPE.WINTER));
        items.add(new ItemOfDecor(R.drawable.snow27, R.drawable.snow27, ListConstants.DECOR_TYPE.WINTER));
        items.add(new ItemOfDecor(R.drawable.snow29, R.drawable.snow29, ListConstants.DECOR_TYPE.WINTER));

        // dec14 to dec24 each appear twice in a row: first a plain three-argument entry, then a
        // five-argument entry with flags. That gives 22 entries from 11 ids, and a WINTER result
        // contains both copies of each.
        items.add(new ItemOfDecor(R.drawable.dec14, R.drawable.dec14, ListConstants.DECOR_TYPE.WINTER));
        // The flagged copy uses true, false, as do most of the pairs in this block. dec19 and
        // dec21 are the two that use different flags.
        items.add(new ItemOfDecor(R.drawable.dec14, R.drawable.dec14, ListConstants.DECOR_TYPE.WINTER, true, false));
        items.add(new ItemOfDecor(R.drawable.dec15, R.drawable.dec15, ListConstants.DECOR_TYPE.WINTER));
        items.add(new ItemOfDecor(R.drawable.dec15, R.drawable.dec15, ListConstants.DECOR_TYPE.WINTER, true, false));
        items.add(new ItemOfDecor(R.drawable.dec16, R.drawable.dec16, ListConstants.DECOR_TYPE.WINTER));
        items.add(new ItemOfDecor(R.drawable.dec16, R.drawable.dec16, ListConstants.DECOR_TYPE.WINTER, true, false));
        items.add(new ItemOfDecor(R.drawable.dec17, R.drawable.dec17, ListConstants.DECOR_TYPE.WINTER));
        items.add(new ItemOfDecor(R.drawable.dec17, R.drawable.dec17, ListConstants.DECOR_TYPE.WINTER, true, false));
        items.add(new ItemOfDecor(R.drawable.dec18, R.drawable.dec18, ListConstants.DECOR_TYPE.WINTER));
        items.add(new ItemOfDecor(R.drawable.dec18, R.drawable.dec18, ListConstants.DECOR_TYPE.WINTER, true, false));
        items.add(new ItemOfDecor(R.drawable.dec19, R.drawable.dec19, ListConstants.DECOR_TYPE.WINTER));
        // dec19 is the only entry in the whole list passed true, true. Every other five-argument
        // entry has exactly one flag set.
        items.add(new ItemOfDecor(R.drawable.dec19, R.drawable.dec19, ListConstants.DECOR_TYPE.WINTER, true, true));
        items.add(new ItemOfDecor(R.drawable.dec20, R.drawable.dec20, ListConstants.DECOR_TYPE.WINTER));
        items.add(new ItemOfDecor(R.drawable.dec20, R.drawable.dec20, ListConstants.DECOR_TYPE.WINTER, true, false));
        items.add(new ItemOfDecor(R.drawable.dec21, R.drawable.dec21, ListConstants.DECOR_TYPE.WINTER));
        // dec21 uses false, true, like the patt9 and patt10 pairs, while the other dec pairs in
        // this block use true, false.
        items.add(new ItemOfDecor(R.drawable.dec21, R.drawable.dec21, ListConstants.DECOR_TYPE.WINTER, false, true));
        items.add(new ItemOfDecor(R.drawable.dec22, R.drawable.dec22, ListConstants.DECOR_TYPE.WINTER));
        items.add(new ItemOfDecor(R.drawable.dec22, R.drawable.dec22, ListConstants.DECOR_TYPE.WINTER, true, false));
        items.add(new ItemOfDecor(R.drawable.dec23, R.drawable.dec23, ListConstants.DECOR_TYPE.WINTER));
        items.add(new ItemOfDecor(R.drawable.dec23, R.drawable.dec23, ListConstants.DECOR_TYPE.WINTER, true, false));
        items.add(new ItemOfDecor(R.drawable.dec24, R.drawable.dec24, ListConstants.DECOR_TYPE.WINTER));
        // The flagged dec24 is the last WINTER entry, at index 54 of the 55-entry WINTER result.
        items.add(new ItemOfDecor(R.drawable.dec24, R.drawable.dec24, ListConstants.DECOR_TYPE.WINTER, true, false));

        // SEA is one contiguous run of 11 entries, sea1 to sea11. sea1 is also the SEA folder's
        // drawable id, so a SEA result is exactly these lines in order.
        items.add(new ItemOfDecor(R.drawable.sea1, R.drawable.sea1, ListConstants.DECOR_TYPE.SEA));
        items.add(new ItemOfDecor(R.drawable.sea2, R.drawable.sea2, ListConstants.DECOR_TYPE.SEA));
        items.add(new ItemOfDecor(R.drawable.sea3, R.drawable.sea3, ListConstants.DECOR_TYPE.SEA));
        items.add(new ItemOfDecor(R.drawable.sea4, R.drawable.sea4, ListConstants.DECOR_TYPE.SEA));
        items.add(new ItemOfDecor(R.drawable.sea5, R.drawable.sea5, ListConstants.DECOR_TYPE.SEA));
        items.add(new ItemOfDecor(R.drawable.sea6, R.drawable.sea6, ListConstants.DECOR_TYPE.SEA));
        items.add(new ItemOfDecor(R.drawable.sea7, R.drawable.sea7, ListConstants.DECOR_TYPE.SEA));
        items.add(new ItemOfDecor(R.drawable.sea8, R.drawable.sea8, ListConstants.DECOR_TYPE.SEA));
        items.add(new ItemOfDecor(R.drawable.sea9, R.drawable.sea9, ListConstants.DECOR_TYPE.SEA));
        items.add(new ItemOfDecor(R.drawable.sea10, R.drawable.sea10, ListConstants.DECOR_TYPE.SEA));
        items.add(new ItemOfDecor(R.drawable.sea11, R.drawable.sea11, ListConstants.DECOR_TYPE.SEA));

        // These are the four OTHER entries with differing ids: other01pw to other04pw first, and
        // other001 to other004 second. other001 and the other01 at the start of the later run are
        // separate names, so these are not duplicates of those entries.
        items.add(new ItemOfDecor(R.drawable.other01pw, R.drawable.other001, ListConstants.DECOR_TYPE.OTHER));
        items.add(new ItemOfDecor(R.drawable.other02pw, R.drawable.other002, ListConstants.DECOR_TYPE.OTHER));
        items.add(new ItemOfDecor(R.drawable.other03pw, R.drawable.other003, ListConstants.DECOR_TYPE.OTHER));
        items.add(new ItemOfDecor(R.drawable.other04pw, R.drawable.other004, ListConstants.DECOR_TYPE.OTHER));

        // decor1 to decor4 are followed directly by decor11 to decor14. All eight use equal ids
        // and sit at indexes 4 to 11 of an OTHER result.
        items.add(new ItemOfDecor(R.drawable.decor1, R.drawable.decor1, ListConstants.DECOR_TYPE.OTHER));
        items.add(new ItemOfDecor(R.drawable.decor2, R.drawable.decor2, ListConstants.DECOR_TYPE.OTHER));
        items.add(new ItemOfDecor(R.drawable.decor3, R.drawable.decor3, ListConstants.DECOR_TYPE.OTHER));
        items.add(new ItemOfDecor(R.drawable.decor4, R.drawable.decor4, ListConstants.DECOR_TYPE.OTHER));

        items.add(new ItemOfDecor(R.drawable.decor11, R.drawable.decor11, ListConstants.DECOR_TYPE.OTHER));
        items.add(new ItemOfDecor(R.drawable.decor12, R.drawable.decor12, ListConstants.DECOR_TYPE.OTHER));
        items.add(new ItemOfDecor(R.drawable.decor13, R.drawable.decor13, ListConstants.DECOR_TYPE.OTHER));
        items.add(new ItemOfDecor(R.drawable.decor14, R.drawable.decor14, ListConstants.DECOR_TYPE.OTHER));

        // other01 to other10 pass the same id twice. They take indexes 12 to 21 of the 38-entry
        // OTHER result.
        items.add(new ItemOfDecor(R.drawable.other01, R.drawable.other01, ListConstants.DECOR_TYPE.OTHER));
        items.add(new ItemOfDecor(R.drawable.other02, R.drawable.other02, ListConstants.DECOR_TYPE.OTHER));
        items.add(new ItemOfDecor(R.drawable.other03, R.drawable.other03, ListConstants.DECOR_TYPE.OTHER));
        items.add(new ItemOfDecor(R.drawable.other04, R.drawable.other04, ListConstants.DECOR_TYPE.OTHER));
        items.add(new ItemOfDecor(R.drawable.other05, R.drawable.other05, ListConstants.DECOR_TYPE.OTHER));
        items.add(new ItemOfDecor(R.drawable.other06, R.drawable.other06, ListConstants.DECOR_TYPE.OTHER));
        items.add(new ItemOfDecor(R.drawable.other07, R.drawable.other07, ListConstants.DECOR_TYPE.OTHER));
        items.add(new ItemOfDecor(R.drawable.other08, R.drawable.other08, ListConstants.DECOR_TYPE.OTHER));
        items.add(new ItemOfDecor(R.drawable.other09, R.drawable.other09, ListConstants.DECOR_TYPE.OTHER));
        items.add(new ItemOfDecor(R.drawable.other10, R.drawable.other10, ListConstants.DECOR_TYPE.OTHER));

        // star01 to star16 finish the OTHER group at indexes 22 to 37. The similarly named star1
        // to star3 above are ORNAMENT and never appear here.
        items.add(new ItemOfDecor(R.drawable.star01, R.drawable.star01, ListConstants.DECOR_TYPE.OTHER));
        items.add(new ItemOfDecor(R.drawable.star02, R.drawable.star02, ListConstants.DECOR_TYPE.OTHER));
        items.add(new ItemOfDecor(R.drawable.star03, R.drawable.star03, ListConstants.DECOR_TYPE.OTHER));
        items.add(new ItemOfDecor(R.drawable.star04, R.drawable.star04, ListConstants.DECOR_TYPE.OTHER));
        items.add(new ItemOfDecor(R.drawable.star05, R.drawable.star05, ListConstants.DECOR_TYPE.OTHER));
        items.add(new ItemOfDecor(R.drawable.star06, R.drawable.star06, ListConstants.DECOR_TYPE.OTHER));
        items.add(new ItemOfDecor(R.drawable.star07, R.drawable.star07, ListConstants.DECOR_TYPE.OTHER));
        items.add(new ItemOfDecor(R.drawable.star08, R.drawable.star08, ListConstants.DECOR_TYPE.OTHER));
        items.add(new ItemOfDecor(R.drawable.star09, R.drawable.star09, ListConstants.DECOR_TYPE.OTHER));
        items.add(new ItemOfDecor(R.drawable.star10, R.drawable.star10, ListConstants.DECOR_TYPE.OTHER));
        items.add(new ItemOfDecor(R.drawable.star11, R.drawable.star11, ListConstants.DECOR_TYPE.OTHER));
        items.add(new ItemOfDecor(R.drawable.star12, R.drawable.star12, ListConstants.DECOR_TYPE.OTHER));
        items.add(new ItemOfDecor(R.drawable.star13, R.drawable.star13, ListConstants.DECOR_TYPE.OTHER));
        items.add(new ItemOfDecor(R.drawable.star14, R.drawable.star14, ListConstants.DECOR_TYPE.OTHER));
        items.add(new ItemOfDecor(R.drawable.star15, R.drawable.star15, ListConstants.DECOR_TYPE.OTHER));
        items.add(new ItemOfDecor(R.drawable.star16, R.drawable.star16, ListConstants.DECOR_TYPE.OTHER));

        // BIRTHDAY is the last run, 32 contiguous entries. bir19 is also the BIRTHDAY folder's
        // drawable id and lands at index 17 of a BIRTHDAY result.
        items.add(new ItemOfDecor(R.drawable.bir1, R.drawable.bir1, ListConstants.DECOR_TYPE.BIRTHDAY));
        items.add(new ItemOfDecor(R.drawable.bir2, R.drawable.bir2, ListConstants.DECOR_TYPE.BIRTHDAY));
        items.add(new ItemOfDecor(R.drawable.bir3, R.drawable.bir3, ListConstants.DECOR_TYPE.BIRTHDAY));
        items.add(new ItemOfDecor(R.drawable.bir4, R.drawable.bir4, ListConstants.DECOR_TYPE.BIRTHDAY));
        items.add(new ItemOfDecor(R.drawable.bir5, R.drawable.bir5, ListConstants.DECOR_TYPE.BIRTHDAY));
        items.add(new ItemOfDecor(R.drawable.bir6, R.drawable.bir6, ListConstants.DECOR_TYPE.BIRTHDAY));
        items.add(new ItemOfDecor(R.drawable.bir7, R.drawable.bir7, ListConstants.DECOR_TYPE.BIRTHDAY));
        items.add(new ItemOfDecor(R.drawable.bir8, R.drawable.bir8, ListConstants.DECOR_TYPE.BIRTHDAY));
        items.add(new ItemOfDecor(R.drawable.bir9, R.drawable.bir9, ListConstants.DECOR_TYPE.BIRTHDAY));
        items.add(new ItemOfDecor(R.drawable.bir10, R.drawable.bir10, ListConstants.DECOR_TYPE.BIRTHDAY));
        items.add(new ItemOfDecor(R.drawable.bir11, R.drawable.bir11, ListConstants.DECOR_TYPE.BIRTHDAY));
        items.add(new ItemOfDecor(R.drawable.bir12, R.drawable.bir12, ListConstants.DECOR_TYPE.BIRTHDAY));
        items.add(new ItemOfDecor(R.drawable.bir13, R.drawable.bir13, ListConstants.DECOR_TYPE.BIRTHDAY));
        items.add(new ItemOfDecor(R.drawable.bir14, R.drawable.bir14, ListConstants.DECOR_TYPE.BIRTHDAY));
        items.add(new ItemOfDecor(R.drawable.bir16, R.drawable.bir16, ListConstants.DECOR_TYPE.BIRTHDAY));
        items.add(new ItemOfDecor(R.drawable.bir17, R.drawable.bir17, ListConstants.DECOR_TYPE.BIRTHDAY));
        items.add(new ItemOfDecor(R.drawable.bir18, R.drawable.bir18, ListConstants.DECOR_TYPE.BIRTHDAY));
        items.add(new ItemOfDecor(R.drawable.bir19, R.drawable.bir19, ListConstants.DECOR_TYPE.BIRTHDAY));
        items.add(new ItemOfDecor(R.drawable.bir20, R.drawable.bir20, ListConstants.DECOR_TYPE.BIRTHDAY));
        items.add(new ItemOfDecor(R.drawable.bir21, R.drawable.bir21, ListConstants.DECOR_TYPE.BIRTHDAY));
        items.add(new ItemOfDecor(R.drawable.bir23, R.drawable.bir23, ListConstants.DECOR_TYPE.BIRTHDAY));
        items.add(new ItemOfDecor(R.drawable.bir24, R.drawable.bir24, ListConstants.DECOR_TYPE.BIRTHDAY));
        items.add(new ItemOfDecor(R.drawable.bir25, R.drawable.bir25, ListConstants.DECOR_TYPE.BIRTHDAY));
        items.add(new ItemOfDecor(R.drawable.bir26, R.drawable.bir26, ListConstants.DECOR_TYPE.BIRTHDAY));
        items.add(new ItemOfDecor(R.drawable.bir27, R.drawable.bir27, ListConstants.DECOR_TYPE.BIRTHDAY));
        items.add(new ItemOfDecor(R.drawable.bir28, R.drawable.bir28, ListConstants.DECOR_TYPE.BIRTHDAY));
        items.add(new ItemOfDecor(R.drawable.bir29, R.drawable.bir29, ListConstants.DECOR_TYPE.BIRTHDAY));
        items.add(new ItemOfDecor(R.drawable.bir30, R.drawable.bir30, ListConstants.DECOR_TYPE.BIRTHDAY));
        items.add(new ItemOfDecor(R.drawable.bir31, R.drawable.bir31, ListConstants.DECOR_TYPE.BIRTHDAY));
        items.add(new ItemOfDecor(R.drawable.bir32, R.drawable.bir32, ListConstants.DECOR_TYPE.BIRTHDAY));
        items.add(new ItemOfDecor(R.drawable.bir33, R.drawable.bir33, ListConstants.DECOR_TYPE.BIRTHDAY));
        items.add(new ItemOfDecor(R.drawable.bir34, R.drawable.bir34, ListConstants.DECOR_TYPE.BIRTHDAY));

        // The list holds 301 entries in total: FLOWERS 53, GEMS 36, LOVE 31, BIRTHDAY 32, WINTER
        // 55, SEA 11, GRASS 22, ORNAMENT 23 and OTHER 38. That count includes every duplicate id
        // added with flags.
        return items;
    }

    /**
     * Returns the items of one type, in the order they are written in getItemsDecors. Each call
     * rebuilds all 301 entries and then filters them, so the result holds objects created for this
     * call alone. A type that no entry uses yields an empty list rather than null. For example,
     * SEA yields 11 entries and LOVE yields 31.
     */
    public static ArrayList<ItemOfDecor> getItemsDecorsByFolder(ListConstants.DECOR_TYPE folder) {
        // The full catalog is built here on every call; calling this once per folder constructs
        // all 301 entries each time.
        ArrayList<ItemOfDecor> itemsDecors = getItemsDecors();
        // A separate result list lets the filtered entries keep their relative order from the
        // catalog while the full list is simply dropped afterwards.
        ArrayList<ItemOfDecor> items = new ArrayList<ItemOfDecor>();
        // A single linear pass over the catalog, so the output order is the written order,
        // including the split LOVE runs and the interleaved dec entries in GRASS.
        for (ItemOfDecor item : itemsDecors) {
            // == compares references, so an entry matches only when getType returns the very same
            // constant object as folder. A null folder matches only entries whose getType returns
            // null.
            if (item.getType() == folder) {
                items.add(item);
            }
        }
        // The result may be empty but is never null, and it can contain the same drawable id twice
        // when the catalog holds a plain entry and a flagged entry for it.
        return items;
    }

    /**
     * Returns ten labels: index 0 is the menu_all string, and index i from 1 to 9 is the name of
     * getDecorFolders().get(i - 1). Worked example: index 5 maps to folder position 4, which is
     * WINTER, so any code that maps a label back to a type must subtract one.
     */
    public static ArrayList<String> getArrayListFolders(Context context) {
        // getDecorFolders calls getString once per folder, so this method reads the context's
        // resources ten times in all, including menu_all. It needs the same non-null context.
        ArrayList<DecorFolder> decorFolders = getDecorFolders(context);
        ArrayList<String> folders = new ArrayList<String>();
        // Added before the loop so it occupies index 0. Moving it after the loop would shift every
        // folder label down by one and break the index offset described above.
        folders.add(context.getString(R.string.menu_all));
        // Iterates in the list's fixed order, so the labels appear as FLOWERS, GEMS, LOVE,
        // BIRTHDAY, WINTER, SEA, GRASS, ORNAMENT, OTHER after the leading entry.
        for (DecorFolder folder : decorFolders) {
            folders.add(folder.getName());
        }

        // The list always has ten strings: the leading entry plus one name for each of the nine
        // folders.
        return folders;
    }
}
