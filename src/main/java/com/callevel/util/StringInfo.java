/*
 * Keeps app-wide mutable static settings: server endpoint names, message codes, display texts, the
 * chosen lottery's preset values, and helpers that compute statistics of one drawn number array.
 * setLotteryTypeSettings copies one of 23 presets (indices 0 to 22) into PROVINCE_NAME,
 * SHORT_NAME, MAX_LOTTERY_COUNT and FIRST_LOTTERY_TIME based on mLotteryType, so mLotteryType must
 * be assigned before it is called. setLotteryType and getLotteryType save and restore that index
 * in SharedPreferences. Nothing ties the saved index to mLotteryType, so callers must copy it
 * across themselves.
 */
package com.callevel.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;

public class StringInfo {
	//服务器地址
	public static final String SERVICE_IP = System.getProperty("service.ip", "http://203.0.113.10/tools_android/");
	//服务器接收请求的坐标点
	public static final String TV_SIGNUP = "tv_signup.php";
	public static final String TV_LOGIN = "tv_login.php";
	//服务器接口
	public static final String TV_TYPE = "tv_type.php";
    //版本更新服务器接口
    public static final String VERSION_CHECK = "file/tv11x5.json";
	public static boolean sCode = false;	
	//登录
	public static int USER_ID    = 0;
	public static String HTTP_UP = "http_up";
	public static String HTTP_ACTION = "http_action";
	
	public static int MSG_NEW_PERIOD   = 0;
	public static int MSG_TIMER        = 1;
	public static int MSG_LIST         = 2;
	public static String JIANGCHI      = "有梦就来买 大奖抱回家";
	public static long DAY = 0;
	public static String PHONE 		=  "电话：400-123-4567 QQ：123456789";
	public static String AGREEMENT     = "  请务必认真阅读和理解本《软件许可使用协议》（以下简称《协议》）中规定的所有权利和限制。您一旦安装、复制、下载、访问或以其它方式使用本软件产品，将视为对本《协议》的接受，即表示您同意接受本《协议》各项条款的约束。如果您不同意本《协议》中的条款，即无法使用本软件。\n\n"+
			"1.本产品软件是主要服务于彩票站的一款电子走势图。\n\n"+
			"2.由于“不可抗”（指不能预见、不能避免并不能克服的客观情况，包括但不限于自然灾害、战争、政府行为、罢工、国家政策调整、彩票中心规定调整、断电、环境等或任何其它类似事件）有可能导致软件无法正常使用。\n\n"+
			"3.由于开奖数据由我们自行采集，所以本软件不保证数据的100%准确和及时。\n\n"+
			"4.因为本软件通过第三方硬件设备安装使用，若有质量问题，请直接联系客服！如软件问题请直接联系我们服务电话：400-123-4567\n\n"+
			"5.本软件一个账号只对应一个硬件设备与彩种。\n\n"+
			"6.星辰软件会保持功能完善和数据准确的持续更新服务，以最新文本为准。\n\n"+
			"7.本软件最终解释权与修改权由星辰网所有。";
	/**
	 * 更新配置
	 * */
	public static String PROVINCE_NAME = "广东";//彩种
	public static String SHORT_NAME    = "gd";
	/**
	 * These defaults match preset 0, except FIRST_LOTTERY_TIME, which stays 0 until
	 * setLotteryTypeSettings runs.
	 */
	public static int MAX_LOTTERY_COUNT = 84;//一天的彩票期数
	public static int FIRST_LOTTERY_TIME = 0;//第一期的开奖时间
	public static int mLotteryType = 0;
	public static double DELAY = 0;//机器启动zuizao期号延时
	//设置秒为单位
	public static void setLotteryTypeSettings(){
		// If mLotteryType is outside 0 to 22, no branch matches and all four fields keep their
		// previous values. DELAY is never changed here.
		if(mLotteryType == 0){
			PROVINCE_NAME = "广东";
			SHORT_NAME = "gd";
			MAX_LOTTERY_COUNT = 84;
			// Per the comment above the method, FIRST_LOTTERY_TIME is given in seconds.
			FIRST_LOTTERY_TIME = 33115;
		}else if(mLotteryType == 1){
			PROVINCE_NAME = "河北";
			SHORT_NAME = "hb";
			MAX_LOTTERY_COUNT = 85;
			FIRST_LOTTERY_TIME = 30600;
		}else if(mLotteryType == 2){
			PROVINCE_NAME = "江苏";
			SHORT_NAME = "js";
			MAX_LOTTERY_COUNT = 82;
			FIRST_LOTTERY_TIME = 30960;
		}else if(mLotteryType == 3){
			PROVINCE_NAME = "浙江";
			SHORT_NAME = "zj";
			MAX_LOTTERY_COUNT = 85;
			FIRST_LOTTERY_TIME = 30640;
		}else if(mLotteryType == 4){
			PROVINCE_NAME = "山东";
			SHORT_NAME = "sd";
			MAX_LOTTERY_COUNT = 78;
			FIRST_LOTTERY_TIME = 32760;
		}else if(mLotteryType == 5){
			PROVINCE_NAME = "上海";
			SHORT_NAME = "sh";
			MAX_LOTTERY_COUNT = 90;
			FIRST_LOTTERY_TIME = 32400;
		}else if(mLotteryType == 6){
			PROVINCE_NAME = "福建";
			SHORT_NAME = "fj";
			MAX_LOTTERY_COUNT = 78;
			FIRST_LOTTERY_TIME = 32940;
		}else if(mLotteryType == 7){
			PROVINCE_NAME = "北京";
			SHORT_NAME = "bj";
			MAX_LOTTERY_COUNT = 85;
			FIRST_LOTTERY_TIME = 32400;
		}else if(mLotteryType == 8){
			PROVINCE_NAME = "甘肃";
			SHORT_NAME = "gs";
			MAX_LOTTERY_COUNT = 78;
			FIRST_LOTTERY_TIME = 36660;
		}else if(mLotteryType == 9){
			PROVINCE_NAME = "江西";
			SHORT_NAME = "jx";
			MAX_LOTTERY_COUNT = 78;
			FIRST_LOTTERY_TIME = 33000;
		}else if(mLotteryType == 10){
			PROVINCE_NAME = "辽宁";
			SHORT_NAME = "ln";
			MAX_LOTTERY_COUNT = 83;
			FIRST_LOTTERY_TIME = 31740;
		}else if(mLotteryType == 11){
			PROVINCE_NAME = "安徽";
			SHORT_NAME = "ah";
			MAX_LOTTERY_COUNT = 81;
			FIRST_LOTTERY_TIME = 31260;
		}else if(mLotteryType == 12){
			PROVINCE_NAME = "新疆";
			SHORT_NAME = "xj";
			MAX_LOTTERY_COUNT = 97;
			FIRST_LOTTERY_TIME = 36060;
		}else if(mLotteryType == 13){
			PROVINCE_NAME = "陕西";
			SHORT_NAME = "sx";
			MAX_LOTTERY_COUNT = 88;
			FIRST_LOTTERY_TIME = 30600;
		}else if(mLotteryType == 14){
			PROVINCE_NAME = "黑龙江";
			SHORT_NAME = "hlj";
			MAX_LOTTERY_COUNT = 88;
			FIRST_LOTTERY_TIME = 29160;
		}else if(mLotteryType == 15){
			PROVINCE_NAME = "山西";
			SHORT_NAME = "shx";
			MAX_LOTTERY_COUNT = 94;
			FIRST_LOTTERY_TIME = 30360;
		}else if(mLotteryType == 16){
			PROVINCE_NAME = "内蒙古";
			SHORT_NAME = "nmg";
			MAX_LOTTERY_COUNT = 75;
			FIRST_LOTTERY_TIME = 35160;
		}else if(mLotteryType == 17){
			PROVINCE_NAME = "湖北";
			SHORT_NAME = "hub";
			MAX_LOTTERY_COUNT = 81;
			FIRST_LOTTERY_TIME = 30960;
		}else if(mLotteryType == 18){
			PROVINCE_NAME = "贵州";
			SHORT_NAME = "gz";
			MAX_LOTTERY_COUNT = 80;
			FIRST_LOTTERY_TIME = 32460;
		}else if(mLotteryType == 19){
			PROVINCE_NAME = "云南";
			SHORT_NAME = "yn";
			MAX_LOTTERY_COUNT = 85;
			FIRST_LOTTERY_TIME = 32400;
		}else if(mLotteryType == 20){
			PROVINCE_NAME = "广西";
			SHORT_NAME = "gx";
			MAX_LOTTERY_COUNT = 90;
			FIRST_LOTTERY_TIME = 32460;
		}else if(mLotteryType == 21){
			PROVINCE_NAME = "天津";
			SHORT_NAME = "tj";
			MAX_LOTTERY_COUNT = 90;
			FIRST_LOTTERY_TIME = 32460;
		}else if(mLotteryType == 22){
			PROVINCE_NAME = "吉林";
			SHORT_NAME = "jl";
			MAX_LOTTERY_COUNT = 79;
			FIRST_LOTTERY_TIME = 30600;
		}
	}
	/*
	 * 保存彩种类型
	 * */
	public static void setLotteryType(Context context,int index){
		// The file name "lottery" and the key "type" must match those read
		// in getLotteryType.
		SharedPreferences pref = context.getSharedPreferences("lottery", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putInt("type", index);
		// commit writes synchronously and returns whether it succeeded. That result is ignored
		// here.
		editor.commit();
	}
	/*
	 * 返回彩种类型
	 * */
	public static Integer getLotteryType(Context context){
		SharedPreferences pref = context.getSharedPreferences("lottery", Context.MODE_PRIVATE);
		// Returns -1 when no index has ever been saved, which lets callers tell "never chosen"
		// apart from preset 0. The int is boxed, so the result is never null.
		int type = pref.getInt("type", -1);
		return type;
	}
    // 求跨度
	public static int getSpan(int[] n) {
		// Sorting a copy keeps the caller's array in its original order.
		int[] hao = new int[n.length];
		for (int i = 0; i < hao.length; i++) {
			hao[i] = n[i];
		}
		Arrays.sort(hao);
		// An empty array throws ArrayIndexOutOfBoundsException here. For {3, 9, 1} the sorted copy
		// is 1, 3, 9 and the span is 9 - 1 = 8.
		int span = hao[hao.length - 1] - hao[0];// 跨度
		return span;
	}
    // 求奇数个数
    public static int getOdd(int[] n) {
		int odd = 0;
		for (int i = 0; i < n.length; i++) {
			// In Java, a negative odd number gives -1 % 2 = -1, so only positive odd values are
			// counted. For {1, 4, 7} the result is 2.
			if (n[i] % 2 == 1)
				odd++;
		}
		return odd;
	}

	// 求质数
	public static int getPrime(int[] n) {
		int odd = 0;
		for (int i = 0; i < n.length; i++) {
			// Counts values that are in the fixed set {1, 2, 3, 5, 7, 11}. For {1, 4, 7, 11, 6}
			// the result is 3.
			if (n[i] == 1 || n[i] == 2 || n[i] == 3 || n[i] == 5 || n[i] == 7
					|| n[i] == 11) {
				odd++;
			}
		}
		return odd;
	}

	// 求大号个数（6及以上）
	public static int getBig(int[] n) {
		int big = 0;
		for (int i = 0; i < n.length; i++) {
			// The threshold includes 6 itself, so {2, 6, 11} gives 2.
			if (n[i] >= 6) {
				big++;
			}
		}
		return big;
	}

	// 求与上一期重复的号码个数
	public static int getDuplicate(int[] nowBalls, int[] preBalls) {
		int big = 0;
		for (int i = 0; i < nowBalls.length; i++) {
			for (int j = 0; j < preBalls.length; j++) {
				// Each matching pair is counted, so a value repeated in either array adds more
				// than once. For now {1, 2, 3} and pre {2, 3, 4} the result is 2; with pre {2, 2}
				// it is 2 as well.
				if (nowBalls[i] == preBalls[j]) {
					big++;
				}
			}
		}
		return big;
	}
}
