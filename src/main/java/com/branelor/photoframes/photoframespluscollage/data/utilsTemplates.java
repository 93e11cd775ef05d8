/*
 * Builds the list of ready templates and sizes the grid cells that show them. getAllTemplates
 * reads stored rows from a cursor returned by UserTemplates, keeps rows that have both a path and
 * an image path, and appends the fixed built-in list from getTemplates after them.
 * getTemplatesByPage cuts that combined list into pages of equal size. calculateNoOfColumns and
 * getMaxCountOfItemsOnPage turn a width, or a width and height, into a count of cells using the
 * same item-width dimension resource. No state is kept between calls, and each call rebuilds its
 * lists.
 */
package com.branelor.photoframes.photoframespluscollage.data;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.branelor.photoframes.photoframespluscollage.R;
import com.branelor.photoframes.photoframespluscollage.Templates.ReadyTemplate;
import com.branelor.photoframes.photoframespluscollage.Templates.UserTemplates;

import java.util.ArrayList;

public class utilsTemplates {

    /**
     * Stored templates come first and built-in ones after, so the stored entries land on the
     * earliest pages. With three valid stored rows, the result holds 69 entries, and the stored
     * rows sit at indices 0 to 2.
     */
    public static ArrayList<ReadyTemplate> getAllTemplates(Context context){
        ArrayList<ReadyTemplate> tl = new ArrayList<>();
        try {
            // The two true flags go to UserTemplates unchanged. A null cursor counts as having no
            // rows, not as an error.
            Cursor cursor = UserTemplates.getAllTemplates(context, true, true);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(cursor.getColumnIndex("path"));
                    String imgPath = cursor.getString(cursor.getColumnIndex("image_path"));
                    // A row missing either value is skipped, so no template is built with a null
                    // path.
                    if (path != null && imgPath != null) {
                        // The image path is passed first and the path second, the reverse of the
                        // read order above. Only cursor rows use this three-argument constructor;
                        // built-ins use the drawable form.
                        tl.add(new ReadyTemplate(imgPath, path, true));
                    }
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            // Any exception while querying or reading is logged and swallowed. The method then
            // returns the rows read before the failure plus the built-ins.
            Log.d("TAG", e.getMessage());
        }
        // Built-ins are appended on every call, even after a failed query, so the result always
        // holds at least 66 entries.
        tl.addAll(getTemplates());
        return tl;
    }

    /**
     * Returns a new list of 66 bundled templates on each call. Each one pairs a drawable resource
     * with a JSON file name that has the same base name, and their order here is their order after
     * the stored templates.
     */
    public static ArrayList<ReadyTemplate> getTemplates(){
        ArrayList<ReadyTemplate> templatesList = new ArrayList<>();
        templatesList.add(new ReadyTemplate(R.drawable.bqmyuegczkme, "bqmyuegczkme.json"));
        templatesList.add(new ReadyTemplate(R.drawable.lgohslhtemrn, "lgohslhtemrn.json"));
        templatesList.add(new ReadyTemplate(R.drawable.ovrundmwmbcp, "ovrundmwmbcp.json"));
        templatesList.add(new ReadyTemplate(R.drawable.ppfvihkkqcki, "ppfvihkkqcki.json"));
        templatesList.add(new ReadyTemplate(R.drawable.wwnmoviowvsw, "wwnmoviowvsw.json"));
        templatesList.add(new ReadyTemplate(R.drawable.ymxukfydelpb, "ymxukfydelpb.json"));
        templatesList.add(new ReadyTemplate(R.drawable.czyootruamzo, "czyootruamzo.json"));
        templatesList.add(new ReadyTemplate(R.drawable.gwhzmustygaq, "gwhzmustygaq.json"));
        templatesList.add(new ReadyTemplate(R.drawable.iekzvtfetemw, "iekzvtfetemw.json"));
        templatesList.add(new ReadyTemplate(R.drawable.nfjwotykmvek, "nfjwotykmvek.json"));
        templatesList.add(new ReadyTemplate(R.drawable.osepuhwfnbsz, "osepuhwfnbsz.json"));
        templatesList.add(new ReadyTemplate(R.drawable.qaowjticczqr, "qaowjticczqr.json"));
        templatesList.add(new ReadyTemplate(R.drawable.qvpxwfbyzyxs, "qvpxwfbyzyxs.json"));
        templatesList.add(new ReadyTemplate(R.drawable.ssajkqaivxpu, "ssajkqaivxpu.json"));
        templatesList.add(new ReadyTemplate(R.drawable.uhbmnrotbzvf, "uhbmnrotbzvf.json"));
        templatesList.add(new ReadyTemplate(R.drawable.vlqlgtcnnixj, "vlqlgtcnnixj.json"));
        templatesList.add(new ReadyTemplate(R.drawable.azpcqmzybwaf, "azpcqmzybwaf.json"));
        templatesList.add(new ReadyTemplate(R.drawable.ndcumdpwtinj, "ndcumdpwtinj.json"));
        templatesList.add(new ReadyTemplate(R.drawable.qxvrjocefgma, "qxvrjocefgma.json"));
        templatesList.add(new ReadyTemplate(R.drawable.vgvfmikhcrlc, "vgvfmikhcrlc.json"));
        templatesList.add(new ReadyTemplate(R.drawable.apiriisbkfgf, "apiriisbkfgf.json"));
        templatesList.add(new ReadyTemplate(R.drawable.ciitcdobgbjc, "ciitcdobgbjc.json"));
        templatesList.add(new ReadyTemplate(R.drawable.dcswgiajzweu, "dcswgiajzweu.json"));
        templatesList.add(new ReadyTemplate(R.drawable.ewuswqjkpdgf, "ewuswqjkpdgf.json"));
        templatesList.add(new ReadyTemplate(R.drawable.gpornejkqynu, "gpornejkqynu.json"));
        templatesList.add(new ReadyTemplate(R.drawable.grvhwdslithn, "grvhwdslithn.json"));
        templatesList.add(new ReadyTemplate(R.drawable.gzchgboratzj, "gzchgboratzj.json"));
        templatesList.add(new ReadyTemplate(R.drawable.hyvwpkufnpha, "hyvwpkufnpha.json"));
        templatesList.add(new ReadyTemplate(R.drawable.idgzwzkmmgbs, "idgzwzkmmgbs.json"));
        templatesList.add(new ReadyTemplate(R.drawable.iebvxfgjdthk, "iebvxfgjdthk.json"));
        templatesList.add(new ReadyTemplate(R.drawable.ihwgyagftuyi, "ihwgyagftuyi.json"));
        templatesList.add(new ReadyTemplate(R.drawable.ivguajjwoavp, "ivguajjwoavp.json"));
        templatesList.add(new ReadyTemplate(R.drawable.jqfzsaayhcsp, "jqfzsaayhcsp.json"));
        templatesList.add(new ReadyTemplate(R.drawable.kpaanmydibcu, "kpaanmydibcu.json"));
        templatesList.add(new ReadyTemplate(R.drawable.kxdaziwhbbzy, "kxdaziwhbbzy.json"));
        templatesList.add(new ReadyTemplate(R.drawable.lsxgkipxchlc, "lsxgkipxchlc.json"));
        templatesList.add(new ReadyTemplate(R.drawable.mfaqycfwgyyk, "mfaqycfwgyyk.json"));
        templatesList.add(new ReadyTemplate(R.drawable.mlyfxbtybqkh, "mlyfxbtybqkh.json"));
        templatesList.add(new ReadyTemplate(R.drawable.mtpzogejqstt, "mtpzogejqstt.json"));
        templatesList.add(new ReadyTemplate(R.drawable.muxyxuxthspa, "muxyxuxthspa.json"));
        templatesList.add(new ReadyTemplate(R.drawable.nqmmhzipusde, "nqmmhzipusde.json"));
        templatesList.add(new ReadyTemplate(R.drawable.pfaymycozhgk, "pfaymycozhgk.json"));
        templatesList.add(new ReadyTemplate(R.drawable.phaxppzepmvg, "phaxppzepmvg.json"));
        templatesList.add(new ReadyTemplate(R.drawable.publwofbfvyb, "publwofbfvyb.json"));
        templatesList.add(new ReadyTemplate(R.drawable.qhdumoekvcnk, "qhdumoekvcnk.json"));
        templatesList.add(new ReadyTemplate(R.drawable.roxfobwawcng, "roxfobwawcng.json"));
        templatesList.add(new ReadyTemplate(R.drawable.sbieqioycekf, "sbieqioycekf.json"));
        templatesList.add(new ReadyTemplate(R.drawable.skezshdjyyyt, "skezshdjyyyt.json"));
        templatesList.add(new ReadyTemplate(R.drawable.szustyxaavjl, "szustyxaavjl.json"));
        templatesList.add(new ReadyTemplate(R.drawable.tfalzqturltd, "tfalzqturltd.json"));
        templatesList.add(new ReadyTemplate(R.drawable.tlldnlkkouje, "tlldnlkkouje.json"));
        templatesList.add(new ReadyTemplate(R.drawable.uojeabxrrzyv, "uojeabxrrzyv.json"));
        templatesList.add(new ReadyTemplate(R.drawable.uskfwerfughj, "uskfwerfughj.json"));
        templatesList.add(new ReadyTemplate(R.drawable.utiwdruqydhx, "utiwdruqydhx.json"));
        templatesList.add(new ReadyTemplate(R.drawable.vdmahbkwbyii, "vdmahbkwbyii.json"));
        templatesList.add(new ReadyTemplate(R.drawable.veubokslvtuv, "veubokslvtuv.json"));
        templatesList.add(new ReadyTemplate(R.drawable.wbtcjubemjvg, "wbtcjubemjvg.json"));
        templatesList.add(new ReadyTemplate(R.drawable.wtxrylprgopr, "wtxrylprgopr.json"));
        templatesList.add(new ReadyTemplate(R.drawable.xaqbdlpkxcbf, "xaqbdlpkxcbf.json"));
        templatesList.add(new ReadyTemplate(R.drawable.xdnlgbfdvvts, "xdnlgbfdvvts.json"));
        templatesList.add(new ReadyTemplate(R.drawable.xguzpixflatv, "xguzpixflatv.json"));
        templatesList.add(new ReadyTemplate(R.drawable.xhfcbbwpxsuh, "xhfcbbwpxsuh.json"));
        templatesList.add(new ReadyTemplate(R.drawable.xqzitrksrsii, "xqzitrksrsii.json"));
        templatesList.add(new ReadyTemplate(R.drawable.xxljqrzbxgur, "xxljqrzbxgur.json"));
        templatesList.add(new ReadyTemplate(R.drawable.xyksdswmihdl, "xyksdswmihdl.json"));
        templatesList.add(new ReadyTemplate(R.drawable.zarrohyhdupk, "zarrohyhdupk.json"));
        return templatesList;
    }

    /**
     * Returns page fromPosition, counted from zero, with at most itemsCount entries. Each call
     * runs getAllTemplates again, so storage is queried once per page.
     */
    public static ArrayList<ReadyTemplate> getTemplatesByPage(Context context, int fromPosition, int itemsCount){
        // For itemsCount 6 and fromPosition 2, beginIndex is 12 and endIndex is 18, so entries 12
        // to 17 are copied.
        int beginIndex = itemsCount * fromPosition;
        int endIndex = itemsCount * (fromPosition + 1);
        ArrayList<ReadyTemplate> allTemplate = getAllTemplates(context);
        ArrayList<ReadyTemplate> currentPageTemplates = new ArrayList<>();
        // The size check cuts the last page short: with 14 templates, page 2 of size 6 holds only
        // entries 12 and 13, and any later page is empty. With a positive itemsCount, a negative
        // fromPosition makes the start index negative, and get throws IndexOutOfBoundsException.
        for (int i = beginIndex; (i < endIndex) && (i < allTemplate.size()); i++){
            currentPageTemplates.add(allTemplate.get(i));
        }
        return currentPageTemplates;
    }

    /**
     * getDimension returns the item width in pixels for the current density, so both width and
     * item width share one unit.
     */
    public static int calculateNoOfColumns(Context context) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        float itemWidth = context.getResources().getDimension(R.dimen.ready_template_item_width);
        // The cast drops the fraction. A 1080-pixel screen with 300-pixel items gives 3.6, which
        // becomes 3 columns. A screen narrower than one item gives 0.
        return (int) (width / itemWidth);
    }

    //берем размеры вьюпейджера с темплейтами и размеры ячейки с короткими каталогами
    public static int getMaxCountOfItemsOnPage(Context context, float pagerWidth, float pagerHeight){
        //высота и широта ячейки
        float shortCatalogDimension = context.getResources().getDimension(R.dimen.ready_template_item_width);
        //по ширине сколько? целых и лишний остаток отбрасываем
        int columnsCount = (int) Math.floor(pagerWidth/shortCatalogDimension);
        //по высоте сколько целых
        int rowsCount = (int) Math.floor(pagerHeight/shortCatalogDimension);
        // Cells are treated as squares of one dimension. A 1000 by 700 pager with 300-pixel cells
        // gives 3 columns times 2 rows, so 6 items. If either side is smaller than one cell the
        // result is 0, and passing 0 as itemsCount to getTemplatesByPage yields an empty page.
        return columnsCount*rowsCount;
    }
}
