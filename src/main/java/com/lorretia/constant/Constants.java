/*
 * Holds the server addresses and fixed option lists the screens use. Request URLs are built by
 * appending path segments and ids to these prefixes: Car requests CHEXINGPIC + series id +
 * "/type/" + type, and NewsContent requests ONEURI + "ydxw/id/" + id. Full-size pictures are
 * fetched as PIC_URL + "800x600/" + a file name.
 */
package com.lorretia.constant;

public class Constants {
	//请请求的数据都在这里
	public static final String PIC_URL = "http://manage.dealer.example/img/";
	public static final String WWW = "http://manage.dealer.example/";
	public static final String ONEURI="http://manage.dealer.example/Admin/index.php/Anzhuo/Dange/biao/";

	//以下为Admin/index.php/Anzhuo/Duoge/biao/
	public static final String CHEZHANLIST="http://manage.dealer.example/Admin/index.php/Anzhuo/Duoge/biao/ydchexi/l/";
	public static final String PICLIST_STRING = "http://manage.dealer.example/img/320x240/"; 
	public static final String LISTURI="http://manage.dealer.example/Admin/index.php/Anzhuo/Duoge/biao/";
	
	/**
	 * Ends with "chexi_id=", so a caller appends the id value directly.
	 */
	public static final String COLORURI="http://manage.dealer.example/Admin/index.php/Anzhuo/Duoge/biao/color/l/0/r/50/where/chexi_id=";
	
	/**
	 * These arrays are public, static and not final, so any code can replace them or change their
	 * elements.
	 */
	public static String[] GUWENS = new String[]{
		"赵明",
		"孙强", 
		"周丽芳", 
		"吴刚", 
		"店内指定", 
	};
	public static String[] PAILIANGS = new String[]{
		"1.4", 
		"1.6",
		"1.8",
		"2.0",
		"3.0",
		"3.2",
		"3.6",
		"4.2",
		"6.0",
	};
	
	public static String[] NIANKUANS = new String[]{
		"2005", 
		"2006", 
		"2007", 
		"2008", 
		"2009", 
		"2010", 
		"2011", 
		
	};
	
	/**
	 * Car appends the series id, then "/type/", then CarList.CARWAIGUAN (0) or CarList.CARNEISHI
	 * (1), for example "12/type/1".
	 */
	public static final String CHEXINGPIC = "http://manage.dealer.example/Admin/index.php/Anzhuo/ydcxtp/id/";
                                                                                                       
	//提交
	//试驾提交
	public static final String SHIJIA_SUBMIT="http://manage.dealer.example/Admin/index.php/Anzhuocaozuo/add_yysj";
	//维修提交
	public static final String WEIXIU_SUBMIT="http://manage.dealer.example/Admin/index.php/Anzhuocaozuo/add_yywx";
	//保养提交
	public static final String BAOYANG_SUBMIT="http://manage.dealer.example/Admin/index.php/Anzhuocaozuo/add_yyby";
	//订车提交
	public static final String DINGCHE_SUBMIT="http://manage.dealer.example/Admin/index.php/Anzhuocaozuo/add_zxdc";
	//留言提交
	public static final String LIUYAN_SUBMIT="http://manage.dealer.example/Admin/index.php/Anzhuocaozuo/add_msg";
	
	
}
