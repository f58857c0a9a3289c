/*
 * Wraps greenDAO access to ShareInfo rows in static helpers and seeds the square with sample
 * content. insertDefaultShareInfos builds thirteen ShareInfo records with random names, ages and
 * avatars. setShareInfo gives each record a fixed headline, date, like count and type, and
 * setComment adds generated comments drawn from three static phrase lists. An SPUtils flag keeps
 * this seeding to a single successful run. getAllCountDownData reads rows through SqlGain and
 * wraps each one as the user's own ShareInfo without storing it. Every DAO call goes through
 * DBRepository's shared session.
 */
package com.example.a14409.countdownday.db;

import com.blankj.utilcode.util.SPUtils;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.entity.square.CommentInfo;
import com.example.a14409.countdownday.entity.square.ShareInfo;
import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.greendao.gen.ShareInfoDao;
import com.example.a14409.countdownday.presenter.Constents;
import com.example.a14409.countdownday.ui.MyApplication;
import com.example.a14409.countdownday.utils.SQLCreate;
import com.example.a14409.countdownday.utils.SqlGain;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * All members are static; the three phrase lists are shared state that only
 * insertDefaultShareInfos fills and setComment reads.
 */
public  class DBUtils {


    /**
     * The query filters on the id property, so at most one row is expected; the first match is
     * returned, and null is returned when nothing matches.
     */
    public static ShareInfo getShareInfoById(Long shareId){
        List<ShareInfo> list = DBRepository.getDaoSession().getShareInfoDao().queryBuilder().where(ShareInfoDao.Properties.Id.eq(shareId)).list();
        if (list!=null&&list.size()>0){
            return list.get(0);
        }else {
            return null;
        }
    }

    /**
     * greenDAO update writes all of info's columns to the row whose key equals info's id.
     */
    public static void updateShareInfo(ShareInfo info){
        DBRepository.getDaoSession().getShareInfoDao().update(info);
    }

    public static void insertShareInfo(ShareInfo info){
        DBRepository.getDaoSession().getShareInfoDao().insert(info);
    }

    /**
     * Sorted newest first by CreatTime, so the seeded record from case 0 (created now) comes
     * before the records set days back.
     */
    public static List<ShareInfo> getAllShareInfos(){
        return  DBRepository.getDaoSession().getShareInfoDao().queryBuilder().orderDesc(ShareInfoDao.Properties.CreatTime).list();
    }

    public static void deleteShareInfo(ShareInfo info){
        DBRepository.getDaoSession().getShareInfoDao().delete(info);
    }

    /**
     * getComment picks indexes 0 to 9, so each list must hold at least ten phrases before any
     * comment is generated.
     */
    static List<String> commentListExam =new ArrayList<>();
    static List<String> commentListFestival =new ArrayList<>();
    static List<String> commentListBirthday =new ArrayList<>();


    // Seeds the square with sample shares once; the flag in SPUtils prevents repeated inserts
    public static void insertDefaultShareInfos(){
        // Defaults to false, so a fresh install takes the seeding branch.
        boolean inserted = SPUtils.getInstance().getBoolean("insertShareInfos",false);
        if (!inserted){
            // These adds append to the static lists each time the branch runs; the lists are not
            // cleared first.
            commentListExam.add("加油！");
            commentListExam.add("一起加油！");
            commentListExam.add("考个好成绩！！");
            commentListExam.add("一起努力哦！");
            commentListExam.add("一定会过的！！");
            commentListExam.add("我也要努力！");
            commentListExam.add("今天一定好好看书！");
            commentListExam.add("Go Fighting！！！");
            commentListExam.add("相信自己！");
            commentListExam.add("逢考必过！！");

            commentListFestival.add("离假期不远了");
            commentListFestival.add("终于可以放假了");
            commentListFestival.add("节日快乐");
            commentListFestival.add("是个重要的日子");
            commentListFestival.add("新的一年加油！");
            commentListFestival.add("假期要到了！");
            commentListFestival.add("马上就要到啦");
            commentListFestival.add("真好");
            commentListFestival.add("今天我很高兴");
            commentListFestival.add("很有意义的一天");

            commentListBirthday.add("我也是这天生日！");
            commentListBirthday.add("跟我家宝宝同一天！");
            commentListBirthday.add("生日快乐！！");
            commentListBirthday.add("祝我生日快乐！");
            commentListBirthday.add("祝你生日快乐！");
            commentListBirthday.add("happy happy！");
            commentListBirthday.add("独一无二！");
            commentListBirthday.add("今天真是个好日子！");
            commentListBirthday.add("happy birthday！");
            commentListBirthday.add("今天很高兴！");



            // Thirteen iterations match cases 0 to 12 in setShareInfo; any other index would match
            // no case and leave the headline, date and type unset.
            for (int i=0;i<13;i++) {
                ShareInfo info = new ShareInfo();
                // nextInt(10000) gives a suffix from 0 to 9999, and nextInt(45) gives an age from
                // 0 to 44.
                info.setUsername("用户" + new Random().nextInt(10000));
                info.setAge(new Random().nextInt(45));
                info.setUserHeader(getHeader());
                // Indexes 0, 3, 6, 9 and 12 get sex 1, which is five of the thirteen records; the
                // rest get 0.
                if (i % 3 == 0) {
                    info.setSex(1);
                } else {
                    info.setSex(0);
                }
                // Content, comments and creation time are filled in before the insert, so the row
                // is written complete in one call.
                setShareInfo(i, info);
                info.setLike(false);
                DBUtils.insertShareInfo(info);
            }
            // The flag is set only after the loop finishes; if an insert throws first, the flag
            // stays false and a later call seeds again.
            SPUtils.getInstance().put("insertShareInfos",true);
        }

    }

    /**
     * Each case fixes the content for one index. Creation time is moved back a whole number of
     * days in int arithmetic. For example, case 11 subtracts 10*24*60*60*1000 = 864,000,000 ms,
     * which still fits in an int. The dayNum passed to setComment equals that day offset in every
     * case, so comments date from the same day as their share.
     */
    private static void setShareInfo(int i, ShareInfo info) {
        switch (i){
            case 0:
                info.setHeadline("2021高考");
                info.setDate("2021-06-07");
                info.setLikeCount(281);
                info.setShareType(ShareInfo.type_share_exam);
                // setShareType must come before setComment, because getComment chooses its phrase
                // list from the share type.
                setComment(info,101,0);
                info.setCreatTime(System.currentTimeMillis() -0);
                break;
            case 1:
                info.setHeadline("2021中考");
                info.setDate("2021-06-27");
                info.setLikeCount(223);
                info.setShareType(ShareInfo.type_share_exam);
                setComment(info,54,1);
                info.setCreatTime(System.currentTimeMillis() - 24*60*60*1000);
                break;
            case 2:
                info.setHeadline("国庆节");
                info.setDate("2020-10-01");
                info.setLikeCount(122);
                info.setShareType(ShareInfo.type_share_festival);
                setComment(info,21,1);
                info.setCreatTime(System.currentTimeMillis() - 24*60*60*1000);
                break;
            case 3:
                info.setHeadline("硕士研究生考试");
                info.setDate("2020-12-22");
                info.setLikeCount(168);
                info.setShareType(ShareInfo.type_share_exam);
                setComment(info,51,2);
                info.setCreatTime(System.currentTimeMillis() - 2*24*60*60*1000);
                break;
            case 4:
                info.setHeadline("2022高考");
                info.setDate("2022-06-07");
                info.setLikeCount(123);
                info.setShareType(ShareInfo.type_share_exam);
                setComment(info,32,3);
                info.setCreatTime(System.currentTimeMillis() - 3*24*60*60*1000);
                break;
            case 5:
                info.setHeadline("春节");
                info.setDate("2021-02-12");
                info.setLikeCount(123);
                info.setShareType(ShareInfo.type_share_festival);
                setComment(info,12,5);
                info.setCreatTime(System.currentTimeMillis() - 5*24*60*60*1000);
                break;
            case 6:
                info.setHeadline("2022中考");
                info.setDate("2022-06-27");
                info.setLikeCount(67);
                info.setShareType(ShareInfo.type_share_exam);
                setComment(info,12,6);
                info.setCreatTime(System.currentTimeMillis() - 6*24*60*60*1000);
                break;
            case 7:
                info.setHeadline("2021公务员考试");
                info.setDate("2020-11-20");
                info.setLikeCount(58);
                info.setShareType(ShareInfo.type_share_exam);
                setComment(info,13,6);
                info.setCreatTime(System.currentTimeMillis() - 6*24*60*60*1000);
                break;
            case 8:
                info.setHeadline("生日");
                info.setDate("2020-10-15");
                info.setLikeCount(24);
                info.setShareType(ShareInfo.type_share_birthday);
                setComment(info,15,9);
                info.setCreatTime(System.currentTimeMillis() - 9*24*60*60*1000);
                break;
            case 9:
                info.setHeadline("新年");
                info.setDate("2021-01-01");
                info.setLikeCount(35);
                info.setShareType(ShareInfo.type_share_festival);
                setComment(info,13,9);
                info.setCreatTime(System.currentTimeMillis() - 9*24*60*60*1000);
                break;
            case 10:
                info.setHeadline("情人节");
                info.setDate("2021-02-14");
                info.setLikeCount(134);
                info.setShareType(ShareInfo.type_share_festival);
                setComment(info,11,9);
                info.setCreatTime(System.currentTimeMillis() - 9*24*60*60*1000);
                break;
            case 11:
                info.setHeadline("2022公务员考试");
                info.setDate("2022-11-20");
                info.setLikeCount(24);
                info.setShareType(ShareInfo.type_share_exam);
                setComment(info,17,10);
                info.setCreatTime(System.currentTimeMillis() - 10*24*60*60*1000);
                break;
            case 12:
                info.setHeadline("生日");
                info.setDate("2021-07-24");
                info.setLikeCount(15);
                info.setShareType(ShareInfo.type_share_birthday);
                setComment(info,15,10);
                info.setCreatTime(System.currentTimeMillis() - 10*24*60*60*1000);
                break;
        }
    }

    /**
     * Builds commentNum random comments for info and attaches them sorted. For dayNum 0, each
     * comment falls 0 to 4 hours plus 0 to 9 minutes before now. For other values, it starts
     * dayNum days back and moves forward up to 11 hours and 9 minutes. For example, dayNum 2 gives
     * now − 172,800,000 plus at most 40,140,000 ms.
     */
    private static void setComment(ShareInfo info, int commentNum, int dayNum) {
        List<CommentInfo> comments = new ArrayList<>();
        for (int i=0;i<commentNum;i++){
            CommentInfo comment = new CommentInfo();
            comment.setUsername("用户"+new Random().nextInt(10000));
            comment.setAge(new Random().nextInt(45));
            // nextInt(2) yields 0 or 1, the same two values used for the share owner's sex.
            comment.setSex(new Random().nextInt(2));
            comment.setContent(getComment(info.getShareType(),commentListExam,commentListFestival,commentListBirthday));
            comment.setUserHeader(getHeader());
            if (dayNum==0){
                // Both terms are subtracted, so these comments never have a future timestamp.
                comment.setCreatTime(System.currentTimeMillis() - new Random().nextInt(5)*60*60*1000-new Random().nextInt(10)*60*1000);
            }else{
                // The forward offset is at most 11*3,600,000 + 9*60,000 ms. This keeps each
                // comment within roughly half a day after the share's creation day.
                comment.setCreatTime(System.currentTimeMillis() - dayNum*24*60*60*1000+new Random().nextInt(12)*60*60*1000+new Random().nextInt(10)*60*1000);
            }
            comments.add(comment);
        }
        // Relies on CommentInfo's own compareTo for the order; CommentInfo must implement
        // Comparable, or this call throws.
        Collections.sort(comments);
        info.setCommentInfos(comments);
    }

    /**
     * Rebuilds the six-entry list on every call and returns one mipmap id at a random index from 0
     * to 5.
     */
    static int getHeader() {
        List<Integer> resList = new ArrayList<>();
        resList.add(R.mipmap.img1);
        resList.add(R.mipmap.img2);
        resList.add(R.mipmap.img3);
        resList.add(R.mipmap.img4);
        resList.add(R.mipmap.img5);
        resList.add(R.mipmap.img6);
        return resList.get(new Random().nextInt(6));
    }

    /**
     * The parameters shadow the static lists of the same names. A type that matches none of the
     * three constants falls back to the festival phrases.
     */
    static String getComment(int type, List<String> commentListExam, List<String> commentListFestival, List<String> commentListBirthday){
        if (type == ShareInfo.type_share_exam){
            // nextInt(10) yields 0 to 9, so a list holding fewer than ten phrases would throw
            // IndexOutOfBoundsException.
            return commentListExam.get(new Random().nextInt(10));
        }else if (type == ShareInfo.type_share_festival){
            return commentListFestival.get(new Random().nextInt(10));
        }else if (type==ShareInfo.type_share_birthday){
            return commentListBirthday.get(new Random().nextInt(10));
        }else{
            return commentListFestival.get(new Random().nextInt(10));
        }
    }


    /**
     * Converts every CompileData row into an unsaved ShareInfo that belongs to the current user.
     * If the query returns null or no rows, an empty list is returned rather than null.
     */
    public static List<ShareInfo> getAllCountDownData(){
        List<ShareInfo> countDownSqlList = new ArrayList<>();
        // Opens the SQLCreate helper for the "Compile" table; both query arguments are passed as
        // empty strings.
        SQLCreate sqlCreate = new SQLCreate(MyApplication.getAppContext(),"Compile");
        List<CompileData> compileDataList = SqlGain.getSqlGain().queryCompileData(sqlCreate,"","");
        if (compileDataList!=null&&compileDataList.size()>0){
            for (int i=0;i<compileDataList.size();i++){
                ShareInfo info = new ShareInfo();
                // Identity fields come from Constents instead of the row, so every converted entry
                // shows the same user name and avatar.
                info.setUsername(Constents.square_username);
                info.setUserHeader(Constents.square_userhead);
                // Age and sex are fixed at 20 and 0 for every converted entry.
                info.setAge(20);
                info.setSex(0);
                // setMyself(true) marks the entry as the user's own, and setChecked(false) starts
                // it unselected. Only remark, headline and date are copied from the row.
                info.setMyself(true);
                info.setRemark(compileDataList.get(i).remark);
                info.setHeadline(compileDataList.get(i).headline);
                info.setDate(compileDataList.get(i).date);
                info.setChecked(false);
                countDownSqlList.add(info);
            }
        }
        return countDownSqlList;
    }

}
