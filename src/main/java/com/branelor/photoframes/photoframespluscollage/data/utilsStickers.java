/*
 * Builds the fixed catalogue of sticker folders and sticker entries, with each entry held as
 * drawable resource ids plus a category constant from ListConstants.STICKER_TYPE.
 * getStickerFolders reads folder titles through the given Context, so it needs a live Context.
 * getStickers needs nothing and builds every Sticker from scratch on each call. getItemsByFolder
 * is the filter over that list: it calls getStickers and either returns the whole list for ALL or
 * copies out the entries whose category matches. Nothing is cached or shared between calls, so the
 * order of the add calls alone decides the order of every returned list.
 */
package com.branelor.photoframes.photoframespluscollage.data;

import android.content.Context;

import com.branelor.photoframes.photoframespluscollage.ListConstants;
import com.branelor.photoframes.photoframespluscollage.R;
import com.branelor.photoframes.photoframespluscollage.Stickers.Sticker;
import com.branelor.photoframes.photoframespluscollage.Stickers.StickerFolder;

import java.util.ArrayList;

/**
 * Holds only static methods and no fields, so there is no state to set up and no required call
 * order. Any method can be called directly on the class at any time. Because the class declares no
 * constructor, Java gives it a default public one, although instances have nothing to hold.
 */
public class utilsStickers {


    /**
     * Returns ten folders in a fixed order: ALL first, then FLOWERS, GEMS, LOVE, WINTER, GRASS,
     * RIBBONS, ORNAMENT, BIRTHDAY and OTHER. This order does not follow the section order in
     * getStickers, which starts with RIBBONS, so the two lists can be reordered independently.
     * Each title comes from context.getString, so a null context ends in a NullPointerException on
     * the first call and no folders are returned.
     */
    public static ArrayList<StickerFolder> getStickerFolders(Context context) {
        // A new list is allocated on every call, so callers can sort it or remove from it without
        // affecting any later call.
        ArrayList<StickerFolder> list = new ArrayList<>();

        // ALL is the only folder built with the four-argument constructor and the extra true flag;
        // the other nine pass three arguments. Its icon, back_photoshop, is not added as a sticker
        // anywhere in getStickers. No sticker carries the ALL category either, so this folder only
        // has content because getItemsByFolder checks for ALL before it filters.
        list.add(new StickerFolder(ListConstants.STICKER_TYPE.ALL,
                context.getString(R.string.folder_all), R.drawable.back_photoshop, true));

        // Folder icons are plain drawable ids. Most of them are also sticker drawables in
        // getStickers: flower_decor1, gems10, love10d, snow1, grass1, stik10, bir19 and stik39.
        // Removing one of those resources therefore affects both lists.
        list.add(new StickerFolder(ListConstants.STICKER_TYPE.FLOWERS,
                context.getString(R.string.folder_flowers), R.drawable.flower_decor1));

        // The GEMS icon id gems10 is also added as an ordinary GEMS sticker, so this folder's icon
        // matches one of its own entries.
        list.add(new StickerFolder(ListConstants.STICKER_TYPE.GEMS,
                context.getString(R.string.folder_gems), R.drawable.gems10));

        // love10d is both this folder's icon and one of the LOVE stickers from the "d" run in
        // getStickers.
        list.add(new StickerFolder(ListConstants.STICKER_TYPE.LOVE,
                context.getString(R.string.folder_love), R.drawable.love10d));

        // snow1 is the WINTER icon and is also one of the WINTER stickers that getStickers builds
        // with the smaller 15F, 15F pair.
        list.add(new StickerFolder(ListConstants.STICKER_TYPE.WINTER,
                context.getString(R.string.folder_winter), R.drawable.snow1));

        // grass1 serves as the GRASS icon and is also the first entry of the grass1 to grass10 run
        // in getStickers.
        list.add(new StickerFolder(ListConstants.STICKER_TYPE.GRASS,
                context.getString(R.string.folder_grass), R.drawable.grass1));

        // stik10 is the RIBBONS icon and is also among the RIBBONS stickers, directly after love7
        // and love8.
        list.add(new StickerFolder(ListConstants.STICKER_TYPE.RIBBONS,
                context.getString(R.string.folder_ribbons), R.drawable.stik10));

        // patt2 is the only folder icon in this method that never appears as a sticker in
        // getStickers, apart from the ALL icon back_photoshop.
        list.add(new StickerFolder(ListConstants.STICKER_TYPE.ORNAMENT,
                context.getString(R.string.folder_ornament), R.drawable.patt2));

        // bir19 is the BIRTHDAY icon and is also a BIRTHDAY sticker, built with the 23F, 30F pair.
        list.add(new StickerFolder(ListConstants.STICKER_TYPE.BIRTHDAY,
                context.getString(R.string.folder_birthday), R.drawable.bir19));

        // stik39 is both the OTHER icon and the single stik entry tagged OTHER in getStickers.
        list.add(new StickerFolder(ListConstants.STICKER_TYPE.OTHER,
                context.getString(R.string.folder_other), R.drawable.stik39));

        // The caller gets ownership of this list of ten entries; this method keeps no reference to
        // it.
        return list;
    }




    /**
     * Every entry is built from two float values, two drawable ids and a category. Most entries
     * pass the same drawable id twice. In some WINTER snow entries and the first four OTHER
     * entries the two ids differ, and how Sticker uses each id is decided inside that class. Only
     * the category argument decides which folder an entry lands in; the section comments are
     * guidance for readers and are not checked. Each R.drawable field is generated from a resource
     * file, so deleting or renaming a drawable stops this class from compiling until the matching
     * line is changed.
     */
    public static ArrayList<Sticker> getStickers() {

        // The list starts with no preset capacity and grows as entries are added. Each call
        // allocates every Sticker again, so the cost of this method grows with the number of add
        // calls.
        ArrayList<Sticker> list = new ArrayList<>();

        //RIBBONS

        list.add(new Sticker(30F, 30F, R.drawable.love7, R.drawable.love7, ListConstants.STICKER_TYPE.RIBBONS));
        // love7 on the line above and love8 here are tagged RIBBONS. The same ids are added again
        // under LOVE further down, so both images appear in the RIBBONS folder and in the LOVE
        // folder, and ALL lists each of them twice.
        list.add(new Sticker(30F, 30F, R.drawable.love8, R.drawable.love8, ListConstants.STICKER_TYPE.RIBBONS));
        // Together with love7 and love8, the RIBBONS category holds 13 entries: the two love ids,
        // stik10 to stik13, and stik44 to stik50, all with the 30F, 30F pair.
        list.add(new Sticker(30F, 30F, R.drawable.stik10, R.drawable.stik10, ListConstants.STICKER_TYPE.RIBBONS));
        list.add(new Sticker(30F, 30F, R.drawable.stik11, R.drawable.stik11, ListConstants.STICKER_TYPE.RIBBONS));
        list.add(new Sticker(30F, 30F, R.drawable.stik12, R.drawable.stik12, ListConstants.STICKER_TYPE.RIBBONS));
        list.add(new Sticker(30F, 30F, R.drawable.stik13, R.drawable.stik13, ListConstants.STICKER_TYPE.RIBBONS));
        list.add(new Sticker(30F, 30F, R.drawable.stik44, R.drawable.stik44, ListConstants.STICKER_TYPE.RIBBONS));
        list.add(new Sticker(30F, 30F, R.drawable.stik45, R.drawable.stik45, ListConstants.STICKER_TYPE.RIBBONS));
        list.add(new Sticker(30F, 30F, R.drawable.stik46, R.drawable.stik46, ListConstants.STICKER_TYPE.RIBBONS));
        list.add(new Sticker(30F, 30F, R.drawable.stik47, R.drawable.stik47, ListConstants.STICKER_TYPE.RIBBONS));
        list.add(new Sticker(30F, 30F, R.drawable.stik48, R.drawable.stik48, ListConstants.STICKER_TYPE.RIBBONS));
        list.add(new Sticker(30F, 30F, R.drawable.stik49, R.drawable.stik49, ListConstants.STICKER_TYPE.RIBBONS));
        list.add(new Sticker(30F, 30F, R.drawable.stik50, R.drawable.stik50, ListConstants.STICKER_TYPE.RIBBONS));


        //LOVE

        list.add(new Sticker(30F, 30F, R.drawable.stik51, R.drawable.stik51, ListConstants.STICKER_TYPE.LOVE));
        // The stik numbers are not grouped by category; stik40 and stik51 to stik55 are LOVE,
        // stik56 to stik60 are FLOWERS, and stik61 to stik68 are ORNAMENT. Only the category
        // argument tells which folder a stik id belongs to, never its number.
        list.add(new Sticker(30F, 30F, R.drawable.stik52, R.drawable.stik52, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.stik53, R.drawable.stik53, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.stik54, R.drawable.stik54, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.stik55, R.drawable.stik55, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.stik40, R.drawable.stik40, ListConstants.STICKER_TYPE.LOVE));

        // The plain love1 to love9 ids come after the six stik entries, so getItemsByFolder
        // returns them in that position within LOVE.
        list.add(new Sticker(30F, 30F, R.drawable.love1, R.drawable.love1, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.love2, R.drawable.love2, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.love3, R.drawable.love3, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.love4, R.drawable.love4, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.love5, R.drawable.love5, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.love6, R.drawable.love6, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.love7, R.drawable.love7, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.love8, R.drawable.love8, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.love9, R.drawable.love9, ListConstants.STICKER_TYPE.LOVE));

        // Each id is listed one by one rather than built in a loop over a range, so a love number
        // without a line here is simply not offered, and adding one means adding a line in the
        // position where it should appear.
        list.add(new Sticker(30F, 30F, R.drawable.love10, R.drawable.love10, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.love13, R.drawable.love13, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.love14, R.drawable.love14, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.love15, R.drawable.love15, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.love16, R.drawable.love16, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.love18, R.drawable.love18, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.love19, R.drawable.love19, ListConstants.STICKER_TYPE.LOVE));

        // The "d" suffixed ids are separate resources from the plain love ids above, and they are
        // added out of numeric order. love21d to love25d come before love8d, so LOVE shows them in
        // that order, because the filter keeps list order and does not sort.
        list.add(new Sticker(30F, 30F, R.drawable.love1d, R.drawable.love1d, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.love2d, R.drawable.love2d, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.love3d, R.drawable.love3d, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.love4d, R.drawable.love4d, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.love5d, R.drawable.love5d, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.love6d, R.drawable.love6d, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.love7d, R.drawable.love7d, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.love21d, R.drawable.love21d, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.love22d, R.drawable.love22d, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.love23d, R.drawable.love23d, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.love24d, R.drawable.love24d, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.love25d, R.drawable.love25d, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.love8d, R.drawable.love8d, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.love9d, R.drawable.love9d, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.love10d, R.drawable.love10d, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.love11d, R.drawable.love11d, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.love12d, R.drawable.love12d, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.love13d, R.drawable.love13d, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.love14d, R.drawable.love14d, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.love15d, R.drawable.love15d, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.love16d, R.drawable.love16d, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.love17d, R.drawable.love17d, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.love18d, R.drawable.love18d, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.love19d, R.drawable.love19d, ListConstants.STICKER_TYPE.LOVE));
        list.add(new Sticker(30F, 30F, R.drawable.love20d, R.drawable.love20d, ListConstants.STICKER_TYPE.LOVE));

        list.add(new Sticker(30F, 30F, R.drawable.love19, R.drawable.love19, ListConstants.STICKER_TYPE.LOVE));



        //Ornaments

        list.add(new Sticker(40F, 30F, R.drawable.stik61, R.drawable.stik61, ListConstants.STICKER_TYPE.ORNAMENT));
        // ORNAMENT has eight entries, stik61 to stik68. Most use 40F, 30F, but stik65 uses 40F,
        // 40F and stik67 and stik68 swap the pair to 30F, 40F. Asking getItemsByFolder for
        // ORNAMENT returns exactly these eight in this order.
        list.add(new Sticker(40F, 30F, R.drawable.stik62, R.drawable.stik62, ListConstants.STICKER_TYPE.ORNAMENT));
        list.add(new Sticker(40F, 30F, R.drawable.stik63, R.drawable.stik63, ListConstants.STICKER_TYPE.ORNAMENT));
        list.add(new Sticker(40F, 30F, R.drawable.stik64, R.drawable.stik64, ListConstants.STICKER_TYPE.ORNAMENT));
        // stik65 is the only ORNAMENT entry whose two float values are equal.
        list.add(new Sticker(40F, 40F, R.drawable.stik65, R.drawable.stik65, ListConstants.STICKER_TYPE.ORNAMENT));
        list.add(new Sticker(40F, 30F, R.drawable.stik66, R.drawable.stik66, ListConstants.STICKER_TYPE.ORNAMENT));
        list.add(new Sticker(30F, 40F, R.drawable.stik67, R.drawable.stik67, ListConstants.STICKER_TYPE.ORNAMENT));
        list.add(new Sticker(30F, 40F, R.drawable.stik68, R.drawable.stik68, ListConstants.STICKER_TYPE.ORNAMENT));


        //WINTER

        list.add(new Sticker(40F, 30F, R.drawable.st_snow1, R.drawable.st_snow1, ListConstants.STICKER_TYPE.WINTER));
        // The four st_snow entries, st_snow1 to st_snow4, open the WINTER category with the 40F,
        // 30F pair used by most wide entries in this method.
        list.add(new Sticker(40F, 30F, R.drawable.st_snow2, R.drawable.st_snow2, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(40F, 30F, R.drawable.st_snow3, R.drawable.st_snow3, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(40F, 30F, R.drawable.st_snow4, R.drawable.st_snow4, ListConstants.STICKER_TYPE.WINTER));

        // The plain snow ids use 15F, 15F, the smallest equal pair in the catalogue, where most
        // entries use 30F or 40F.
        list.add(new Sticker(15F, 15F, R.drawable.snow1, R.drawable.snow1, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(15F, 15F, R.drawable.snow2, R.drawable.snow2, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(15F, 15F, R.drawable.snow3, R.drawable.snow3, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(15F, 15F, R.drawable.snow4, R.drawable.snow4, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(15F, 15F, R.drawable.snow5, R.drawable.snow5, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(15F, 15F, R.drawable.snow6, R.drawable.snow6, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(15F, 15F, R.drawable.snow7, R.drawable.snow7, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(15F, 15F, R.drawable.snow8, R.drawable.snow8, ListConstants.STICKER_TYPE.WINTER));
        // Here the two drawable ids differ for the first time: the first argument is snow9pw and
        // the second is snow9. The same pattern runs through ten entries: snow9, snow21, snow22,
        // snow16 and snow10 to snow15. Renaming either resource means changing this line for both
        // ids.
        list.add(new Sticker(15F, 15F, R.drawable.snow9pw, R.drawable.snow9, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(15F, 15F, R.drawable.snow21pw, R.drawable.snow21, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(15F, 15F, R.drawable.snow22pw, R.drawable.snow22, ListConstants.STICKER_TYPE.WINTER));

        // snow16 is placed before snow10 to snow15, so WINTER lists it first among these.
        list.add(new Sticker(15F, 15F, R.drawable.snow16pw, R.drawable.snow16, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(15F, 15F, R.drawable.snow10pw, R.drawable.snow10, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(15F, 15F, R.drawable.snow11pw, R.drawable.snow11, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(15F, 15F, R.drawable.snow12pw, R.drawable.snow12, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(15F, 15F, R.drawable.snow13pw, R.drawable.snow13, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(15F, 15F, R.drawable.snow14pw, R.drawable.snow14, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(15F, 15F, R.drawable.snow15pw, R.drawable.snow15, ListConstants.STICKER_TYPE.WINTER));

        // The dec series is split across three categories by number. dec1 to dec4 are GRASS, dec5
        // to dec13 are FLOWERS, and dec14 to dec24 here are WINTER, all 30F, 30F in this run.
        list.add(new Sticker(30F, 30F, R.drawable.dec14, R.drawable.dec14, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(30F, 30F, R.drawable.dec15, R.drawable.dec15, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(30F, 30F, R.drawable.dec16, R.drawable.dec16, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(30F, 30F, R.drawable.dec17, R.drawable.dec17, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(30F, 30F, R.drawable.dec18, R.drawable.dec18, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(30F, 30F, R.drawable.dec19, R.drawable.dec19, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(30F, 30F, R.drawable.dec20, R.drawable.dec20, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(30F, 30F, R.drawable.dec21, R.drawable.dec21, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(30F, 30F, R.drawable.dec22, R.drawable.dec22, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(30F, 30F, R.drawable.dec23, R.drawable.dec23, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(30F, 30F, R.drawable.dec24, R.drawable.dec24, ListConstants.STICKER_TYPE.WINTER));

        // snow33 to snow37 come before the snow23 to snow32 run below, so WINTER shows the higher
        // numbers first.
        list.add(new Sticker(15F, 15F, R.drawable.snow33, R.drawable.snow33, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(15F, 15F, R.drawable.snow34, R.drawable.snow34, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(15F, 15F, R.drawable.snow35, R.drawable.snow35, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(15F, 15F, R.drawable.snow36, R.drawable.snow36, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(15F, 15F, R.drawable.snow37, R.drawable.snow37, ListConstants.STICKER_TYPE.WINTER));

        // This run is added out of numeric order (snow23, snow26, snow28, snow30 to snow32, then
        // snow24, snow25, snow27, snow29), and that order is what the WINTER folder returns.
        list.add(new Sticker(15F, 15F, R.drawable.snow23, R.drawable.snow23, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(15F, 15F, R.drawable.snow26, R.drawable.snow26, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(15F, 15F, R.drawable.snow28, R.drawable.snow28, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(15F, 15F, R.drawable.snow30, R.drawable.snow30, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(15F, 15F, R.drawable.snow31, R.drawable.snow31, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(15F, 15F, R.drawable.snow32, R.drawable.snow32, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(15F, 15F, R.drawable.snow24, R.drawable.snow24, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(15F, 15F, R.drawable.snow25, R.drawable.snow25, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(15F, 15F, R.drawable.snow27, R.drawable.snow27, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(15F, 15F, R.drawable.snow29, R.drawable.snow29, ListConstants.STICKER_TYPE.WINTER));

        // new1, new2 and nwe3 close the main WINTER section with 40F, 30F. Only stik5, from the
        // later misc group, follows them in the filtered WINTER list.
        list.add(new Sticker(40F, 30F, R.drawable.new1, R.drawable.new1, ListConstants.STICKER_TYPE.WINTER));
        list.add(new Sticker(40F, 30F, R.drawable.new2, R.drawable.new2, ListConstants.STICKER_TYPE.WINTER));
        // The id nwe3 is spelled as it stands, and it must match the drawable file name exactly
        // for R.drawable.nwe3 to exist.
        list.add(new Sticker(40F, 30F, R.drawable.nwe3, R.drawable.nwe3, ListConstants.STICKER_TYPE.WINTER));

        //FLOWERS

        list.add(new Sticker(30F, 30F, R.drawable.stik56, R.drawable.stik56, ListConstants.STICKER_TYPE.FLOWERS));
        // FLOWERS begins with five consecutive stik ids, stik56 to stik60, and then stik4, all
        // with 30F, 30F. The rest of the category uses 40F, 30F.
        list.add(new Sticker(30F, 30F, R.drawable.stik57, R.drawable.stik57, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(30F, 30F, R.drawable.stik58, R.drawable.stik58, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(30F, 30F, R.drawable.stik59, R.drawable.stik59, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(30F, 30F, R.drawable.stik60, R.drawable.stik60, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(30F, 30F, R.drawable.stik4, R.drawable.stik4, ListConstants.STICKER_TYPE.FLOWERS));

        // flower_decor1 to flower_decor33 are added in four runs (1 to 9, 10 to 18, 19 to 27, 28
        // to 33), all with 40F, 30F. The blank lines between runs do not change anything, so the
        // FLOWERS folder shows the 33 ids in one unbroken numeric sequence.
        list.add(new Sticker(40F, 30F, R.drawable.flower_decor1, R.drawable.flower_decor1, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.flower_decor2, R.drawable.flower_decor2, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.flower_decor3, R.drawable.flower_decor3, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.flower_decor4, R.drawable.flower_decor4, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.flower_decor5, R.drawable.flower_decor5, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.flower_decor6, R.drawable.flower_decor6, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.flower_decor7, R.drawable.flower_decor7, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.flower_decor8, R.drawable.flower_decor8, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.flower_decor9, R.drawable.flower_decor9, ListConstants.STICKER_TYPE.FLOWERS));

        // The second run continues the same numbering, flower_decor10 to flower_decor18, with the
        // same pair.
        list.add(new Sticker(40F, 30F, R.drawable.flower_decor10, R.drawable.flower_decor10, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.flower_decor11, R.drawable.flower_decor11, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.flower_decor12, R.drawable.flower_decor12, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.flower_decor13, R.drawable.flower_decor13, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.flower_decor14, R.drawable.flower_decor14, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.flower_decor15, R.drawable.flower_decor15, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.flower_decor16, R.drawable.flower_decor16, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.flower_decor17, R.drawable.flower_decor17, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.flower_decor18, R.drawable.flower_decor18, ListConstants.STICKER_TYPE.FLOWERS));

        // The third run adds flower_decor19 to flower_decor27.
        list.add(new Sticker(40F, 30F, R.drawable.flower_decor19, R.drawable.flower_decor19, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.flower_decor20, R.drawable.flower_decor20, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.flower_decor21, R.drawable.flower_decor21, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.flower_decor22, R.drawable.flower_decor22, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.flower_decor23, R.drawable.flower_decor23, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.flower_decor24, R.drawable.flower_decor24, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.flower_decor25, R.drawable.flower_decor25, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.flower_decor26, R.drawable.flower_decor26, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.flower_decor27, R.drawable.flower_decor27, ListConstants.STICKER_TYPE.FLOWERS));

        // The last run, flower_decor28 to flower_decor33, ends the flower_decor ids.
        list.add(new Sticker(40F, 30F, R.drawable.flower_decor28, R.drawable.flower_decor28, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.flower_decor29, R.drawable.flower_decor29, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.flower_decor30, R.drawable.flower_decor30, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.flower_decor31, R.drawable.flower_decor31, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.flower_decor32, R.drawable.flower_decor32, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.flower_decor33, R.drawable.flower_decor33, ListConstants.STICKER_TYPE.FLOWERS));

        // rose_2 and rose_3 use an underscore and are separate resources from rose1, rose3, rose4
        // and rose5 below. Renaming one naming style to the other would need a matching resource
        // rename.
        list.add(new Sticker(40F, 30F, R.drawable.rose_2, R.drawable.rose_2, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.rose_3, R.drawable.rose_3, ListConstants.STICKER_TYPE.FLOWERS));

        // rose1, rose3, rose4 and rose5 are added here; there is no rose2 line in this run.
        list.add(new Sticker(40F, 30F, R.drawable.rose1, R.drawable.rose1, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.rose3, R.drawable.rose3, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.rose4, R.drawable.rose4, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.rose5, R.drawable.rose5, ListConstants.STICKER_TYPE.FLOWERS));

        // dec5 to dec13 are tagged FLOWERS, sitting between the GRASS dec ids (dec1 to dec4) and
        // the WINTER dec ids (dec14 to dec24).
        list.add(new Sticker(40F, 30F, R.drawable.dec5, R.drawable.dec5, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.dec6, R.drawable.dec6, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.dec7, R.drawable.dec7, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.dec8, R.drawable.dec8, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.dec9, R.drawable.dec9, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.dec10, R.drawable.dec10, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.dec11, R.drawable.dec11, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.dec12, R.drawable.dec12, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.dec13, R.drawable.dec13, ListConstants.STICKER_TYPE.FLOWERS));

        // stik33 to stik37 end the FLOWERS section. stik69 from the misc group is the only FLOWERS
        // entry that comes after them in the filtered list.
        list.add(new Sticker(40F, 30F, R.drawable.stik33, R.drawable.stik33, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.stik34, R.drawable.stik34, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.stik35, R.drawable.stik35, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.stik36, R.drawable.stik36, ListConstants.STICKER_TYPE.FLOWERS));
        list.add(new Sticker(40F, 30F, R.drawable.stik37, R.drawable.stik37, ListConstants.STICKER_TYPE.FLOWERS));


        //GRASS

        list.add(new Sticker(40F, 40F, R.drawable.st_grass1, R.drawable.st_grass1, ListConstants.STICKER_TYPE.GRASS));
        // st_grass1, on the line above, uses 40F, 40F, while st_grass2 to st_grass6 here use 40F,
        // 30F.
        list.add(new Sticker(40F, 30F, R.drawable.st_grass2, R.drawable.st_grass2, ListConstants.STICKER_TYPE.GRASS));
        list.add(new Sticker(40F, 30F, R.drawable.st_grass3, R.drawable.st_grass3, ListConstants.STICKER_TYPE.GRASS));
        list.add(new Sticker(40F, 30F, R.drawable.st_grass4, R.drawable.st_grass4, ListConstants.STICKER_TYPE.GRASS));
        list.add(new Sticker(40F, 30F, R.drawable.st_grass5, R.drawable.st_grass5, ListConstants.STICKER_TYPE.GRASS));
        list.add(new Sticker(40F, 30F, R.drawable.st_grass6, R.drawable.st_grass6, ListConstants.STICKER_TYPE.GRASS));

        // grass1 to grass10 all share 40F, 30F. The later grass11 to grass18 ids in the misc group
        // carry a different pair for each entry.
        list.add(new Sticker(40F, 30F, R.drawable.grass1, R.drawable.grass1, ListConstants.STICKER_TYPE.GRASS));
        list.add(new Sticker(40F, 30F, R.drawable.grass2, R.drawable.grass2, ListConstants.STICKER_TYPE.GRASS));
        list.add(new Sticker(40F, 30F, R.drawable.grass3, R.drawable.grass3, ListConstants.STICKER_TYPE.GRASS));
        list.add(new Sticker(40F, 30F, R.drawable.grass4, R.drawable.grass4, ListConstants.STICKER_TYPE.GRASS));
        list.add(new Sticker(40F, 30F, R.drawable.grass5, R.drawable.grass5, ListConstants.STICKER_TYPE.GRASS));
        list.add(new Sticker(40F, 30F, R.drawable.grass6, R.drawable.grass6, ListConstants.STICKER_TYPE.GRASS));
        list.add(new Sticker(40F, 30F, R.drawable.grass7, R.drawable.grass7, ListConstants.STICKER_TYPE.GRASS));
        list.add(new Sticker(40F, 30F, R.drawable.grass8, R.drawable.grass8, ListConstants.STICKER_TYPE.GRASS));
        list.add(new Sticker(40F, 30F, R.drawable.grass9, R.drawable.grass9, ListConstants.STICKER_TYPE.GRASS));
        list.add(new Sticker(40F, 30F, R.drawable.grass10, R.drawable.grass10, ListConstants.STICKER_TYPE.GRASS));

        // dec1 to dec4 are the GRASS share of the dec series, added after the grass ids.
        list.add(new Sticker(40F, 30F, R.drawable.dec1, R.drawable.dec1, ListConstants.STICKER_TYPE.GRASS));
        list.add(new Sticker(40F, 30F, R.drawable.dec2, R.drawable.dec2, ListConstants.STICKER_TYPE.GRASS));
        list.add(new Sticker(40F, 30F, R.drawable.dec3, R.drawable.dec3, ListConstants.STICKER_TYPE.GRASS));
        list.add(new Sticker(40F, 30F, R.drawable.dec4, R.drawable.dec4, ListConstants.STICKER_TYPE.GRASS));

        // stik41 to stik43 use 40F, 30F, and stik6 to stik9 below switch to 40F, 40F, like
        // st_grass1.
        list.add(new Sticker(40F, 30F, R.drawable.stik41, R.drawable.stik41, ListConstants.STICKER_TYPE.GRASS));
        list.add(new Sticker(40F, 30F, R.drawable.stik42, R.drawable.stik42, ListConstants.STICKER_TYPE.GRASS));
        list.add(new Sticker(40F, 30F, R.drawable.stik43, R.drawable.stik43, ListConstants.STICKER_TYPE.GRASS));
        // stik6 to stik9 are the last entries in the main GRASS section; the misc grass ids follow
        // them in filtered order.
        list.add(new Sticker(40F, 40F, R.drawable.stik6, R.drawable.stik6, ListConstants.STICKER_TYPE.GRASS));
        list.add(new Sticker(40F, 40F, R.drawable.stik7, R.drawable.stik7, ListConstants.STICKER_TYPE.GRASS));
        list.add(new Sticker(40F, 40F, R.drawable.stik8, R.drawable.stik8, ListConstants.STICKER_TYPE.GRASS));
        list.add(new Sticker(40F, 40F, R.drawable.stik9, R.drawable.stik9, ListConstants.STICKER_TYPE.GRASS));


        //GEMS

        list.add(new Sticker(40F, 30F, R.drawable.stik29, R.drawable.stik29, ListConstants.STICKER_TYPE.GEMS));

        // With stik29 above, GEMS is made of that one stik id plus 36 gems ids, 37 entries in all,
        // every one using 40F, 30F. The gems ids are added in runs of ten, with a shorter last
        // run.
        list.add(new Sticker(40F, 30F, R.drawable.gems1, R.drawable.gems1, ListConstants.STICKER_TYPE.GEMS));
        list.add(new Sticker(40F, 30F, R.drawable.gems2, R.drawable.gems2, ListConstants.STICKER_TYPE.GEMS));
        list.add(new Sticker(40F, 30F, R.drawable.gems3, R.drawable.gems3, ListConstants.STICKER_TYPE.GEMS));
        list.add(new Sticker(40F, 30F, R.drawable.gems4, R.drawable.gems4, ListConstants.STICKER_TYPE.GEMS));
        list.add(new Sticker(40F, 30F, R.drawable.gems5, R.drawable.gems5, ListConstants.STICKER_TYPE.GEMS));
        list.add(new Sticker(40F, 30F, R.drawable.gems6, R.drawable.gems6, ListConstants.STICKER_TYPE.GEMS));
        list.add(new Sticker(40F, 30F, R.drawable.gems7, R.drawable.gems7, ListConstants.STICKER_TYPE.GEMS));
        list.add(new Sticker(40F, 30F, R.drawable.gems8, R.drawable.gems8, ListConstants.STICKER_TYPE.GEMS));
        list.add(new Sticker(40F, 30F, R.drawable.gems9, R.drawable.gems9, ListConstants.STICKER_TYPE.GEMS));
        list.add(new Sticker(40F, 30F, R.drawable.gems10, R.drawable.gems10, ListConstants.STICKER_TYPE.GEMS));

        // gems11 to gems20 form the second run of ten, added in numeric order.
        list.add(new Sticker(40F, 30F, R.drawable.gems11, R.drawable.gems11, ListConstants.STICKER_TYPE.GEMS));
        list.add(new Sticker(40F, 30F, R.drawable.gems12, R.drawable.gems12, ListConstants.STICKER_TYPE.GEMS));
        list.add(new Sticker(40F, 30F, R.drawable.gems13, R.drawable.gems13, ListConstants.STICKER_TYPE.GEMS));
        list.add(new Sticker(40F, 30F, R.drawable.gems14, R.drawable.gems14, ListConstants.STICKER_TYPE.GEMS));
        list.add(new Sticker(40F, 30F, R.drawable.gems15, R.drawable.gems15, ListConstants.STICKER_TYPE.GEMS));
        list.add(new Sticker(40F, 30F, R.drawable.gems16, R.drawable.gems16, ListConstants.STICKER_TYPE.GEMS));
        list.add(new Sticker(40F, 30F, R.drawable.gems17, R.drawable.gems17, ListConstants.STICKER_TYPE.GEMS));
        list.add(new Sticker(40F, 30F, R.drawable.gems18, R.drawable.gems18, ListConstants.STICKER_TYPE.GEMS));
        list.add(new Sticker(40F, 30F, R.drawable.gems19, R.drawable.gems19, ListConstants.STICKER_TYPE.GEMS));
        list.add(new Sticker(40F, 30F, R.drawable.gems20, R.drawable.gems20, ListConstants.STICKER_TYPE.GEMS));

        // gems21 to gems30 form the third run of ten.
        list.add(new Sticker(40F, 30F, R.drawable.gems21, R.drawable.gems21, ListConstants.STICKER_TYPE.GEMS));
        list.add(new Sticker(40F, 30F, R.drawable.gems22, R.drawable.gems22, ListConstants.STICKER_TYPE.GEMS));
        list.add(new Sticker(40F, 30F, R.drawable.gems23, R.drawable.gems23, ListConstants.STICKER_TYPE.GEMS));
        list.add(new Sticker(40F, 30F, R.drawable.gems24, R.drawable.gems24, ListConstants.STICKER_TYPE.GEMS));
        list.add(new Sticker(40F, 30F, R.drawable.gems25, R.drawable.gems25, ListConstants.STICKER_TYPE.GEMS));
        list.add(new Sticker(40F, 30F, R.drawable.gems26, R.drawable.gems26, ListConstants.STICKER_TYPE.GEMS));
        list.add(new Sticker(40F, 30F, R.drawable.gems27, R.drawable.gems27, ListConstants.STICKER_TYPE.GEMS));
        list.add(new Sticker(40F, 30F, R.drawable.gems28, R.drawable.gems28, ListConstants.STICKER_TYPE.GEMS));
        list.add(new Sticker(40F, 30F, R.drawable.gems29, R.drawable.gems29, ListConstants.STICKER_TYPE.GEMS));
        list.add(new Sticker(40F, 30F, R.drawable.gems30, R.drawable.gems30, ListConstants.STICKER_TYPE.GEMS));

        // The last GEMS run ends with gems37, the highest gems id in the catalogue.
        list.add(new Sticker(40F, 30F, R.drawable.gems31, R.drawable.gems31, ListConstants.STICKER_TYPE.GEMS));
        list.add(new Sticker(40F, 30F, R.drawable.gems32, R.drawable.gems32, ListConstants.STICKER_TYPE.GEMS));
        list.add(new Sticker(40F, 30F, R.drawable.gems34, R.drawable.gems34, ListConstants.STICKER_TYPE.GEMS));
        list.add(new Sticker(40F, 30F, R.drawable.gems35, R.drawable.gems35, ListConstants.STICKER_TYPE.GEMS));
        list.add(new Sticker(40F, 30F, R.drawable.gems36, R.drawable.gems36, ListConstants.STICKER_TYPE.GEMS));
        list.add(new Sticker(40F, 30F, R.drawable.gems37, R.drawable.gems37, ListConstants.STICKER_TYPE.GEMS));

        //OTHER

        list.add(new Sticker(36F, 27F, R.drawable.other01pw, R.drawable.other001, ListConstants.STICKER_TYPE.OTHER));
        // The first four OTHER entries, starting with other01pw and other001 on the line above,
        // pair an id ending in pw with a second, different id ending in a three-digit number. They
        // also take uneven pairs: 36F with 27F, 17F, 20F and 21F.
        list.add(new Sticker(36F, 17F, R.drawable.other02pw, R.drawable.other002, ListConstants.STICKER_TYPE.OTHER));
        list.add(new Sticker(36F, 20F, R.drawable.other03pw, R.drawable.other003, ListConstants.STICKER_TYPE.OTHER));
        list.add(new Sticker(36F, 21F, R.drawable.other04pw, R.drawable.other004, ListConstants.STICKER_TYPE.OTHER));

        // other01 to other10 are separate resources from other001 to other004 above, because their
        // names differ by a digit. They use the plain 30F, 30F pair with the same id passed twice.
        list.add(new Sticker(30F, 30F, R.drawable.other01, R.drawable.other01, ListConstants.STICKER_TYPE.OTHER));
        list.add(new Sticker(30F, 30F, R.drawable.other02, R.drawable.other02, ListConstants.STICKER_TYPE.OTHER));
        list.add(new Sticker(30F, 30F, R.drawable.other03, R.drawable.other03, ListConstants.STICKER_TYPE.OTHER));
        list.add(new Sticker(30F, 30F, R.drawable.other04, R.drawable.other04, ListConstants.STICKER_TYPE.OTHER));
        list.add(new Sticker(30F, 30F, R.drawable.other05, R.drawable.other05, ListConstants.STICKER_TYPE.OTHER));
        list.add(new Sticker(30F, 30F, R.drawable.other06, R.drawable.other06, ListConstants.STICKER_TYPE.OTHER));
        list.add(new Sticker(30F, 30F, R.drawable.other07, R.drawable.other07, ListConstants.STICKER_TYPE.OTHER));
        list.add(new Sticker(30F, 30F, R.drawable.other08, R.drawable.other08, ListConstants.STICKER_TYPE.OTHER));
        list.add(new Sticker(30F, 30F, R.drawable.other09, R.drawable.other09, ListConstants.STICKER_TYPE.OTHER));
        list.add(new Sticker(30F, 30F, R.drawable.other10, R.drawable.other10, ListConstants.STICKER_TYPE.OTHER));

        // stik39 uses 40F, 30F, unlike the 30F, 30F entries on both sides of it in OTHER.
        list.add(new Sticker(40F, 30F, R.drawable.stik39, R.drawable.stik39, ListConstants.STICKER_TYPE.OTHER));

        // star01 to star16 close the OTHER category. With the four pw entries, ten other entries
        // and stik39, OTHER holds 31 entries.
        list.add(new Sticker(30F, 30F, R.drawable.star01, R.drawable.star01, ListConstants.STICKER_TYPE.OTHER));
        list.add(new Sticker(30F, 30F, R.drawable.star02, R.drawable.star02, ListConstants.STICKER_TYPE.OTHER));
        list.add(new Sticker(30F, 30F, R.drawable.star03, R.drawable.star03, ListConstants.STICKER_TYPE.OTHER));
        list.add(new Sticker(30F, 30F, R.drawable.star04, R.drawable.star04, ListConstants.STICKER_TYPE.OTHER));
        list.add(new Sticker(30F, 30F, R.drawable.star05, R.drawable.star05, ListConstants.STICKER_TYPE.OTHER));
        list.add(new Sticker(30F, 30F, R.drawable.star06, R.drawable.star06, ListConstants.STICKER_TYPE.OTHER));
        list.add(new Sticker(30F, 30F, R.drawable.star07, R.drawable.star07, ListConstants.STICKER_TYPE.OTHER));
        list.add(new Sticker(30F, 30F, R.drawable.star08, R.drawable.star08, ListConstants.STICKER_TYPE.OTHER));
        list.add(new Sticker(30F, 30F, R.drawable.star09, R.drawable.star09, ListConstants.STICKER_TYPE.OTHER));
        list.add(new Sticker(30F, 30F, R.drawable.star10, R.drawable.star10, ListConstants.STICKER_TYPE.OTHER));
        list.add(new Sticker(30F, 30F, R.drawable.star11, R.drawable.star11, ListConstants.STICKER_TYPE.OTHER));
        list.add(new Sticker(30F, 30F, R.drawable.star12, R.drawable.star12, ListConstants.STICKER_TYPE.OTHER));
        list.add(new Sticker(30F, 30F, R.drawable.star13, R.drawable.star13, ListConstants.STICKER_TYPE.OTHER));
        list.add(new Sticker(30F, 30F, R.drawable.star14, R.drawable.star14, ListConstants.STICKER_TYPE.OTHER));
        list.add(new Sticker(30F, 30F, R.drawable.star15, R.drawable.star15, ListConstants.STICKER_TYPE.OTHER));
        list.add(new Sticker(30F, 30F, R.drawable.star16, R.drawable.star16, ListConstants.STICKER_TYPE.OTHER));

        //misc.

        list.add(new Sticker(40F, 30F, R.drawable.stik5, R.drawable.stik5, ListConstants.STICKER_TYPE.WINTER));
        // The misc entries are added after every category section but still carry their own
        // categories. Because the filter keeps list order, stik5 is returned last in WINTER (after
        // nwe3), stik69 last in FLOWERS (after stik37), and grass11 to grass18 last in GRASS
        // (after stik9).
        list.add(new Sticker(40F, 30F, R.drawable.stik69, R.drawable.stik69, ListConstants.STICKER_TYPE.FLOWERS));

        // Each grass11 to grass18 entry has 30F in one position and a different smaller value in
        // the other, for example 28F, 30F here, 15F, 30F for grass12 and 30F, 26F for grass14.
        list.add(new Sticker(28F, 30F, R.drawable.grass11, R.drawable.grass11, ListConstants.STICKER_TYPE.GRASS));
        list.add(new Sticker(15F, 30F, R.drawable.grass12, R.drawable.grass12, ListConstants.STICKER_TYPE.GRASS));
        list.add(new Sticker(27F, 30F, R.drawable.grass13, R.drawable.grass13, ListConstants.STICKER_TYPE.GRASS));
        list.add(new Sticker(30F, 26F, R.drawable.grass14, R.drawable.grass14, ListConstants.STICKER_TYPE.GRASS));
        list.add(new Sticker(13F, 30F, R.drawable.grass15, R.drawable.grass15, ListConstants.STICKER_TYPE.GRASS));
        list.add(new Sticker(24F, 30F, R.drawable.grass16, R.drawable.grass16, ListConstants.STICKER_TYPE.GRASS));
        list.add(new Sticker(23F, 30F, R.drawable.grass17, R.drawable.grass17, ListConstants.STICKER_TYPE.GRASS));
        list.add(new Sticker(24F, 30F, R.drawable.grass18, R.drawable.grass18, ListConstants.STICKER_TYPE.GRASS));

        //BIRTHDAY

        list.add(new Sticker(30F, 23F, R.drawable.bir1, R.drawable.bir1, ListConstants.STICKER_TYPE.BIRTHDAY));
        // BIRTHDAY holds bir1 to bir34, 34 entries in numeric order, and the last section of the
        // list. Its float pairs vary more than any other category. They start at 30F, 23F for bir1
        // on the line above and 30F, 26F here.
        list.add(new Sticker(30F, 26F, R.drawable.bir2, R.drawable.bir2, ListConstants.STICKER_TYPE.BIRTHDAY));
        list.add(new Sticker(30F, 30F, R.drawable.bir3, R.drawable.bir3, ListConstants.STICKER_TYPE.BIRTHDAY));
        list.add(new Sticker(30F, 30F, R.drawable.bir4, R.drawable.bir4, ListConstants.STICKER_TYPE.BIRTHDAY));
        list.add(new Sticker(30F, 30F, R.drawable.bir5, R.drawable.bir5, ListConstants.STICKER_TYPE.BIRTHDAY));
        // bir6 to bir11 share 21F, 30F, the reverse pattern of bir1 and bir2, where the 30F comes
        // first.
        list.add(new Sticker(21F, 30F, R.drawable.bir6, R.drawable.bir6, ListConstants.STICKER_TYPE.BIRTHDAY));
        list.add(new Sticker(21F, 30F, R.drawable.bir7, R.drawable.bir7, ListConstants.STICKER_TYPE.BIRTHDAY));
        list.add(new Sticker(21F, 30F, R.drawable.bir8, R.drawable.bir8, ListConstants.STICKER_TYPE.BIRTHDAY));
        list.add(new Sticker(21F, 30F, R.drawable.bir9, R.drawable.bir9, ListConstants.STICKER_TYPE.BIRTHDAY));
        list.add(new Sticker(21F, 30F, R.drawable.bir10, R.drawable.bir10, ListConstants.STICKER_TYPE.BIRTHDAY));
        list.add(new Sticker(21F, 30F, R.drawable.bir11, R.drawable.bir11, ListConstants.STICKER_TYPE.BIRTHDAY));
        list.add(new Sticker(30F, 30F, R.drawable.bir12, R.drawable.bir12, ListConstants.STICKER_TYPE.BIRTHDAY));
        list.add(new Sticker(30F, 30F, R.drawable.bir13, R.drawable.bir13, ListConstants.STICKER_TYPE.BIRTHDAY));
        list.add(new Sticker(30F, 30F, R.drawable.bir14, R.drawable.bir14, ListConstants.STICKER_TYPE.BIRTHDAY));
        // bir15 uses 70F, 70F, the largest equal pair in the catalogue.
        list.add(new Sticker(70F, 70F, R.drawable.bir15, R.drawable.bir15, ListConstants.STICKER_TYPE.BIRTHDAY));
        list.add(new Sticker(23F, 30F, R.drawable.bir16, R.drawable.bir16, ListConstants.STICKER_TYPE.BIRTHDAY));
        list.add(new Sticker(23F, 30F, R.drawable.bir17, R.drawable.bir17, ListConstants.STICKER_TYPE.BIRTHDAY));
        list.add(new Sticker(23F, 30F, R.drawable.bir18, R.drawable.bir18, ListConstants.STICKER_TYPE.BIRTHDAY));
        list.add(new Sticker(23F, 30F, R.drawable.bir19, R.drawable.bir19, ListConstants.STICKER_TYPE.BIRTHDAY));
        list.add(new Sticker(23F, 30F, R.drawable.bir20, R.drawable.bir20, ListConstants.STICKER_TYPE.BIRTHDAY));
        list.add(new Sticker(23F, 30F, R.drawable.bir21, R.drawable.bir21, ListConstants.STICKER_TYPE.BIRTHDAY));
        // bir22 uses 72F, 18F, the widest gap between the two values of any entry.
        list.add(new Sticker(72F, 18F, R.drawable.bir22, R.drawable.bir22, ListConstants.STICKER_TYPE.BIRTHDAY));
        // bir23 to bir28 share 13F, 30F, the smallest first value in BIRTHDAY, the same pair as
        // grass15.
        list.add(new Sticker(13F, 30F, R.drawable.bir23, R.drawable.bir23, ListConstants.STICKER_TYPE.BIRTHDAY));
        list.add(new Sticker(13F, 30F, R.drawable.bir24, R.drawable.bir24, ListConstants.STICKER_TYPE.BIRTHDAY));
        list.add(new Sticker(13F, 30F, R.drawable.bir25, R.drawable.bir25, ListConstants.STICKER_TYPE.BIRTHDAY));
        list.add(new Sticker(13F, 30F, R.drawable.bir26, R.drawable.bir26, ListConstants.STICKER_TYPE.BIRTHDAY));
        list.add(new Sticker(13F, 30F, R.drawable.bir27, R.drawable.bir27, ListConstants.STICKER_TYPE.BIRTHDAY));
        list.add(new Sticker(13F, 30F, R.drawable.bir28, R.drawable.bir28, ListConstants.STICKER_TYPE.BIRTHDAY));
        list.add(new Sticker(30F, 28F, R.drawable.bir29, R.drawable.bir29, ListConstants.STICKER_TYPE.BIRTHDAY));
        list.add(new Sticker(30F, 28F, R.drawable.bir30, R.drawable.bir30, ListConstants.STICKER_TYPE.BIRTHDAY));
        list.add(new Sticker(30F, 28F, R.drawable.bir31, R.drawable.bir31, ListConstants.STICKER_TYPE.BIRTHDAY));
        list.add(new Sticker(30F, 27F, R.drawable.bir32, R.drawable.bir32, ListConstants.STICKER_TYPE.BIRTHDAY));
        list.add(new Sticker(28F, 30F, R.drawable.bir33, R.drawable.bir33, ListConstants.STICKER_TYPE.BIRTHDAY));
        list.add(new Sticker(30F, 28F, R.drawable.bir34, R.drawable.bir34, ListConstants.STICKER_TYPE.BIRTHDAY));




        // The finished list runs from RIBBONS to BIRTHDAY in add order, followed by nothing else,
        // and no entry carries the ALL category. The caller owns the list, and a later call
        // returns a separate list of new Sticker objects.
        return list;

    }

    /**
     * Returns the stickers for one folder type in catalogue order. ALL gives the full list,
     * including ids that appear twice. Any other type gives only the entries whose category is
     * that same constant. For example, ORNAMENT yields the eight entries stik61 to stik68, and
     * GEMS yields 37 entries starting with stik29.
     */
    public static ArrayList<Sticker> getItemsByFolder(ListConstants.STICKER_TYPE type) {
        // The whole catalogue is rebuilt on every call, so selecting folders repeatedly allocates
        // all entries each time; holding on to the result avoids that.
        ArrayList<Sticker> list = getStickers();
        // This branch is required because no sticker is tagged ALL. If ALL went through the loop
        // below, it would match nothing and return an empty list.
        if (type == ListConstants.STICKER_TYPE.ALL) {
            // return all stickers
            return list;
        } else {
            // find and return stickers in category
            ArrayList<Sticker> categoryList = new ArrayList<>();
            // Iterating in list order keeps the catalogue order, which is why entries from the
            // misc group end up last in their folders.
            for (Sticker sticker : list) {
                // Categories are compared with ==, by identity, against the constant returned by
                // getCategory. A type that no entry carries, or a null type when every category
                // here is a named constant, gives an empty list, not null.
                if (sticker.getCategory() == type) {
                    categoryList.add(sticker);
                }
            }
            // The filtered list is new, and the full list built above is dropped once this method
            // returns.
            return categoryList;
        }
    }

}
