/*
 * Keeps the app's server endpoints, web page addresses, storage paths and UI constants as static
 * fields in four nested classes. App holds the base roots. Url joins those roots with fixed paths
 * when the JVM first initializes it, and its iniConfig method repeats the same joins so the
 * endpoints follow a root that was changed afterwards. File derives folder paths from the external
 * storage directory. Common holds timeouts, preference block names, request header keys and
 * drawable id tables. Any change to App's roots must come before the endpoints are read, followed
 * by a call to Url.iniConfig.
 */
package com.app.yuanzhen.fslpqj.core;

import android.os.Environment;

import com.app.yuanzhen.fslpqj.R;

/**
 * The outer class has no fields or methods of its own; every value is reached through a nested
 * class, as in Config.Url.UrlLogin or Config.Common.CnnTime.
 */
public class Config{

	
    /**
     * Each non-final field here is a plain string joined from an App root when Url is first
     * initialized, which happens on first access to a non-constant member. After that the strings
     * no longer depend on App, so changing a root alone leaves them as they are until iniConfig
     * runs.
     */
    public static class Url{
    	
    	 
    	/**
    	 * This is final but not a compile-time constant, so it is computed once during Url
    	 * initialization from HttpConfigRoot. iniConfig cannot reassign a final field, so
    	 * HttpConfigRoot must already hold its wanted value before anything first touches Url. It
    	 * is the only endpoint built from HttpConfigRoot.
    	 */
    	public  final static String UrlConfig				=	App.HttpConfigRoot+"/appconfig";	//读取接口配置
    	
    	
    	/**
    	 * HttpRoot has no trailing slash, so every HttpRoot path in this class starts with "/":
    	 * the root followed by "/login" gives the root's host and port followed directly by
    	 * /login. Every field declared here must also be reassigned in iniConfig, or it keeps the
    	 * old host after a root change.
    	 */
    	public static  String UrlLogin     					= App.HttpRoot+ "/login";  //登陆 /login
		/**
		 * Uses HttpRoot, not HttpConfigRoot. Pointing HttpConfigRoot elsewhere therefore moves
		 * only UrlConfig, and this update check still goes to the main root.
		 */
		public static  String UrlUpdateapp 					= App.HttpRoot+"/updateapp";
    	public static  String UrlReg               			= App.HttpRoot+ "/register";  //注册 /register
    	public static  String UrlForgetPw          			= App.HttpRoot+ "/findpassword";  //取回密码 /findpassword
    	public static  String UrlSendCode          			= App.HttpRoot+ "/codesend";  //发送验证码 /codesend
    	/**
    	 * The string has no query part. Any request parameters must be supplied by the code that
    	 * sends the request, and the same holds for every HttpRoot endpoint in this class.
    	 */
    	public static  String UrlModifyPw   	   			= App.HttpRoot+ "/userinfo/changepass";   //修改密码发送短信 /userinfo/changepass
    	public static  String UrlHome       				= App.HttpRoot+ "/home/index";   //主页 /home/index
    	public static  String UrlCategorydetil      		= App.HttpRoot+ "/home/categorydetil";   //分类列表 /home/categorydetil
    	public static  String UrlUserInfo   	   			= App.HttpRoot+ "/userinfo/info";   //用户  /userinfo/info
    	public static  String UrlUserHeader    				= App.HttpRoot+ "/userinfo/changeicon";  //用户头象修改 /userinfo/changeicon
    	public static  String UrlUserBirthday   			= App.HttpRoot+ "/userinfo/changebirthday";   //用户生日修改  /userinfo/changebirthday
    	public static  String UrlUserName				    =	App.HttpRoot+ "/userinfo/changename";   //用户名修改 /userinfo/changename
    	public static  String UrlUserSex					= App.HttpRoot+ "/userinfo/changesex";   //用户性别修改 /userinfo/changesex
    	public static  String UrlUserShare					= App.HttpRoot+ "/userinfo/shareinfo";   //分享内容获取 /userinfo/shareinfo
    	public static  String UrlUserSuggest				= App.HttpRoot+ "/userinfo/suggest";   //意见提交 /userinfo/suggest
    	public static  String UrlUserGetuserdata			= App.HttpRoot+ "/userinfo/getuserdata";   //读取用户信息 /userinfo/getuserdata
    	public static  String UrlUserAddresslist			= App.HttpRoot+ "/userinfo/useraddress";  //地址列表 /userinfo/useraddress
    	/**
    	 * Declared in the address group here but rebuilt near the end of iniConfig, together with
    	 * UrlUserAddaddress. To check that a field is covered, search the whole method rather than
    	 * the matching block.
    	 */
    	public static  String UrlUserUpdateaddress			= App.HttpRoot+ "/userinfo/updateaddress";  //地址修改 /userinfo/updateaddress
    	public static  String UrlUserSetchooseaddress   	= App.HttpRoot+ "/userinfo/setchooseaddress";   // 设置默认地址 /userinfo/setchooseaddress
    	public static  String UrlUserAddaddress				= App.HttpRoot+ "/userinfo/addaddress";   //新增地址 /userinfo/addaddress
    	public static  String UrlUserGetYuanFen				= App.HttpRoot+ "/userinfo/getyuanfen";   //获取用户缘分 /userinfo/getyuanfen
    	public static  String UrlUserQuestionList			= App.HttpRoot+ "/question/myquestionlist";   //我的问题列表 /question/myquestionlist
    	public static  String UrlUserQuestionProblem		= App.HttpRoot+ "/question/myproblem";   //我的问题提交 /question/myproblem
    	public static  String UrlServicesClose				= App.HttpRoot+ "/services/closservice";   //索取关闭 /services/closservice
    	public static  String UrlServicesList   			= App.HttpRoot+ "/services/getserviceslist";   //获取服务列表 /services/getserviceslist
    	public static  String UrlOrderlist					= App.HttpRoot+ "/orderlist";   //订单列表 /orderlist
    	public static  String UrlMessagelist				= App.HttpRoot+ "/messagelist";   // 消息列表 /messagelist
    	public static  String UrlMessageRead				= App.HttpRoot+ "/messagelist/read";   //消息读取  /messagelist/read
    	public static  String UrlMessageDelete				= App.HttpRoot+ "/messagelist/delete";   //消息删除  /messagelist/delete
    			
    	public static  String UrlMasterinfo					= App.HttpRoot+ "/home/masterinfo";   //大师信息  /home/masterinfo
    	public static  String UrlMasterlist				    = App.HttpRoot+ "/home/masterlist";   //大师列表 /home/masterlist
    	public static  String UrlMasterQuestion				= App.HttpRoot+ "/home/masterquestion";   //大师问题 /home/masterquestion
    	public static  String UrlArrentionactive			= App.HttpRoot+ "/services/arrentionactive";   // 关注服务 /services/arrentionactive
    	public static  String UrlAddorder					= App.HttpRoot+ "/order/addorder";   //增加订单 /order/addorder
    	public static  String UrlTakeaccount				= App.HttpRoot+ "/paycall/takeaccount";   //微信预下单 /paycall/takeaccount
    	public static  String UrlCheckorderstatus			= App.HttpRoot+ "/paycall/checkorderstatus";   //核对订单状态 /paycall/checkorderstatus
    	public static  String UrlZiwei						= App.HttpRoot+ "/ziwei/index";   // 紫微斗数 /ziwei/index
    	/**
    	 * UrlZiweidetail is rebuilt in iniConfig well after the other ziwei fields, next to the
    	 * bazi group. Keep this in mind when comparing the two lists side by side.
    	 */
    	public static  String UrlZiweidetail				= App.HttpRoot+ "/ziwei/ziweidetail";	//紫微斗数详情	/ziwei/ziweidetail
    	public static  String UrlReckonlist				    = App.HttpRoot+ "/ziwei/reckonlist";	//紫微斗数推演	/ziwei/reckonlist
    	public static  String UrlStoreGoodsMine				= App.HttpRoot+ "/store/goodsmine";	//商城商品详情	/store/goodsmine
    	public static  String UrlCesuan						= App.HttpRoot+ "/store/cesuan";	//测算	/store/cesuan
    	public static  String UrlAddlistennum			   	= App.HttpRoot+ "/userinfo/addlistennum";	//新版本uv	
    	public static  String UrlBuyservice				   	= App.HttpRoot+ "/order/buyservice";	//购买套餐
    	public static  String UrlBuyquestion				= App.HttpRoot+ "/order/buyquestion";	//购买提问
    	public static  String UrlWritePersMsg				= App.HttpRoot+ "/userinfo/changebirsex";//完善人员信息
    	//八字
    	public static  String UrlBaZiPaiPan					= App.HttpRoot+ "/bazi/bazipaipan";	//八字排盘	/bazi/bazipaipan
    	public static  String UrlBaZiXingZuo				= App.HttpRoot+ "/bazi/xingzuo";	//星座	/bazi/xingzuo
    	//看相提供
    	public static  String UrlDraGon						= App.HttpRoot+ "/dragon/homelist";  //看相首页	/dragon/homelist
    	
    	//寺庙
    	public static  String UrlRandlist					= App.HttpRoot+ "/temple/randlist"; // 首页庙宇列表	/temple/randlist
    	public static  String UrlTemple						= App.HttpRoot+ "/temple/mainlist"; //寺庙首页        /temple/mainlist
    	public static  String UrlShoplist					= App.HttpRoot+ "/temple/shoplist"; 
    	public static  String UrlBless						= App.HttpRoot+ "/temple/bless";	// 寺庙祈福	/temple/bless
    	public static  String UrlClifford					= App.HttpRoot+ "/temple/praypro";	// 寺庙祈福记录	/temple/praypro
    	public static  String UrlMylight					= App.HttpRoot+ "/temple/mylight";	// 我的莲灯	/temple/mylight
    	public static  String UrlRededmm					= App.HttpRoot+ "/temple/reddem";	//供奉去兑换红包	
    	public static  String UrlUseraid					= App.HttpRoot+ "/temple/useraid";	//获取用户庇佑	/temple/useraid
    	public static  String UrlBooklist					= App.HttpRoot+ "/longtemple/booklist"; //获取用户已选择书单列表
    	public static  String UrlBookdetail					= App.HttpRoot+ "/longtemple/bookdetail";//获取书单详情
    	public static  String UrlUserfree					= App.HttpRoot+ "/temple/userfree";//放生
    	public static  String UrlMarriage					= App.HttpRoot+ "/temple/marriage";//结缘
    	public static  String UrlMarriagetree				= App.HttpRoot+ "/temple/marriagetree";//结缘树
    	
    	public static  String UrlFinishread					= App.HttpRoot+ "/longtemple/finishread";//结束阅读
    	public static  String UrlDonate						= App.HttpRoot+ "/temple/donation";// 用户捐赠	/temple/donation
    	public static  String UrlLamp						= App.HttpRoot+ "/temple/lamp";// 用户点灯	/temple/lamp
    	public static  String UrlMConfigure					= App.HttpRoot+ "/temple/getjadecon";// 获取用户配置	/temple/getjadecon
    	public static  String UrlRanklist					= App.HttpRoot+ "/userinfo/ranklist";// 专家库	/userinfo/ranklist
    	public static  String UrlDailyquest					= App.HttpRoot+ "/userinfo/dailyquest";//每日任务	/userinfo/dailyquest
    	public static  String UrlDailyreward				= App.HttpRoot+ "/userinfo/dailyreward";
    
    	public static  String UrlFindlist					= App.HttpRoot+ "/dragon/findlist";
    	public static  String UrlShopDetail					= App.HttpRoot+ "/dragon/begshoplist";//商品明细	
    	public static  String UrlDipper						= App.HttpRoot+ "/discover/dipper";//主页北斗数据
    	public static  String UrlPleasewill					= App.HttpRoot+ "/discover/pleasewill";//还愿
    	public static  String UrlDefaultAddress				= App.HttpRoot+ "/userinfo/userchooseaddress";// 用户默认地址
    	public static  String UrlShoporder					= App.HttpRoot+ "/orderlist/shoporder";//商品订单列表
    	public static  String UrlOrderdetail				= App.HttpRoot+ "/orderlist/orderdetail";//订单详情
    	public static  String UrlYuyShop					= App.HttpRoot+ "/discover/buyshop";//购买商品（还愿）
    
    	
    	public static  String UrlUpgradevip					= App.HttpRoot+ "/userinfo/upgradevip";//vip升级(购买）
    	public static  String UrlGetvipmoney				= App.HttpRoot+ "/dragon/getvipmoney";//获取当前vip价格
    	
    	public static  String UrlActive						= App.HttpRoot+ "/dragon/activelist";//获取当前活动列表
    	public static  String UrlReceiver					= App.HttpRoot+ "/temple/getaward";//领取奖励
    	public static  String UrlUserinviteinfo				= App.HttpRoot+ "/userinfo/userinviteinfo";//用户邀请信息
    	public static  String UrlUserinvitereward			= App.HttpRoot+ "/userinfo/userinvitereward";//用户邀请领取奖励
   
    	public static  String Urlrewardlingdou				= App.HttpRoot+ "/userinfo/rewardlingdou";//灵豆奖励
    	
    	
    	public static  String UrlHitclock					= App.HttpRoot+ "/longtemple/hitclock";//敲钟
    	public static  String UrlLamplist					= App.HttpRoot+ "/temple/lamplist";//点灯列表
    	/**
    	 * UrlLampcircle is declared with the lamp fields but reassigned late in iniConfig, near
    	 * the book and coupon entries, so its rebuild is easy to miss.
    	 */
    	public static  String UrlLampcircle					= App.HttpRoot+ "/temple/lampcircle";//光圈
    	//等级领奖
    	public static  String Urllevelreward				= App.HttpRoot+ "/temple/gradelist";//等级奖励列表
    	public static  String UrlgetReward					= App.HttpRoot+ "/temple/getgrade";//获取奖励
    	//功德珠接口
    	public static  String UrlBead						= App.HttpRoot+ "/temple/beadslist";//珠子
    	public static  String UrlBeadNum					= App.HttpRoot+ "/temple/userbeadnum";
    	public static  String UrlBeadSaveNum				= App.HttpRoot+ "/temple/savebead";
    	public static  String UrlBeadRank					= App.HttpRoot+ "/temple/beadrandlist";
    	public static  String UrlHuixiang					= App.HttpRoot+ "/longtemple/huixiang";
    	public static  String UrlBaziHome					= App.HttpRoot+ "/bazi/home";
    	public static  String UrlZiweilocking				= App.HttpRoot+ "/discover/ziweilocking";
    	public static  String UrlZerihome					= App.HttpRoot+ "/bazi/zerihome";
    	public static  String UrlZeridetail					= App.HttpRoot+ "/bazi/zeridetail";
    	public static  String UrlEightDetail				= App.HttpRoot+ "/bazi/bazidetail";
    	public static  String UrlGetRecomshop				= App.HttpRoot+ "/discover/getrecomshopinfo";//推广地址接口
    	public static  String UrlCreateReComOrder			= App.HttpRoot+ "/discover/buyrecomshop";//推广购买
        public static  String UrlshareBack					= App.HttpRoot+ "/userinfo/usershare";//分享接口
        public static  String UrlClickjpush					= App.HttpRoot+ "/dragon/clickjpush";
        /**
         * UrlShopcatlist likewise sits apart in iniConfig, between the order detail and coupon
         * lines. The order of the assignments has no effect, since each one reads only
         * App.HttpRoot.
         */
        public static  String UrlShopcatlist				= App.HttpRoot+ "/dragon/shopcatlist";
        
        public static  String Urlzhifubao					= App.HttpRoot+ "/paycall/tposaddorder";//支付宝
       
        public static  String UrlUseronline					= App.HttpRoot+ "/longtemple/useronline";//书籍在线人数
        public static  String UrlActivestatus				= App.HttpRoot+ "/longtemple/activestatus";//点灯状态
        public static  String UrlTagReadMessage				= App.HttpRoot+ "/messagelist/allread";
        //客服列表
        public static  String UrlKefuinfo				= App.HttpRoot+ "/longtemple/kefuinfo";
        //我的书箱
        public static  String UrlMyBookBox				= App.HttpRoot+ "/longtemple/mybooklist";
        public static  String UrlAllbook				=App.HttpRoot+ "/longtemple/allbook";
        public static  String UrlAddRemoveBook			=App.HttpRoot+ "/longtemple/opbook";
      //注册登录
        public static  String UrlQuickLogin				=App.HttpRoot+ "/register/quicklogin";
        //听经首页
        public static  String UrlBookhome					=App.HttpRoot+ "/longtemple/bookhome";
        //我的正传
        public static  String UrlBooksave				=App.HttpRoot+ "/longtemple/booksave";
        /**
         * These fields are public and mutable, so any class may overwrite one endpoint on its own.
         * A later call to iniConfig replaces such an override with the root-based value again.
         */
        public static  String UrlSharehome				=App.HttpRoot+ "/persion/sharehome";
       
        public static  String UrlBookiconlist				=App.HttpRoot+ "/longtemple/bookiconlist";
        public static  String UrlBookrecord					=App.HttpRoot+ "/longtemple/bookrecord";
        //商城
        public static  String UrlBeadsshop				=App.HttpRoot+ "/temple/beadsshop";
        public static  String UrlBuybeads				=App.HttpRoot+ "/temple/buybeads";
        //分享反馈
        public static  String UrlAddUserpersioninfo				=App.HttpRoot+ "/persion/userpersioninfo";
        //分享留言
        public static  String UrlAddGuestbookadd				=App.HttpRoot+ "/persion/guestbookadd";
        //传入某人id
        public static  String UrlAddGuestbooklist				=App.HttpRoot+ "/persion/guestbooklist";
        //反馈
        public static  String UrlAddPersioninfo				=App.HttpRoot+ "/persion/persioninfo";
        //点赞
        public static  String UrlAddCollectuser				=App.HttpRoot+ "/persion/collectuser";
        //账户明细
        public static  String UrlUseraccount				=App.HttpRoot+ "/persion/useraccount";
        public static  String UrlMycoupon				=App.HttpRoot+ "/persion/mycoupon";
        
        public static  String UrlBookdelete				=App.HttpRoot+ "/longtemple/bookdelete";
        public static  String UrlCollectlist					=App.HttpRoot+ "/persion/collectlist";
        
        public static  String UrlAppmyfriend				=App.HttpRoot+ "/userinfo/appmyfriend";
        public static  String UrlCheckquestion				=App.HttpRoot+ "/order/checkquestion";
        public static  String UrlUsequestioncoupon				=App.HttpRoot+ "/order/usequestioncoupon";
        public static  String UrlFatehome   	   				   = App.HttpRoot+ "/persion/fatehome";
        public static  String UrlConvertshop				=App.HttpRoot+ "/persion/convertshop";
        public static  String UrlConvertcoupon				=App.HttpRoot+ "/persion/convertcoupon";
        public static  String UrlFateshopdetail				=App.HttpRoot+ "/persion/fateshopdetail";
        public static  String UrlConvertorder				=App.HttpRoot+ "/persion/convertorder";
        
        public static  String UrlShareOrderdetail				=App.HttpRoot+ "/persion/orderdetail";
        
        public static  String UrlGetusablecoupon				=App.HttpRoot+ "/persion/getusablecoupon";
        public static  String UrlCalculateprice				=App.HttpRoot+ "/persion/calculateprice";
        public static  String UrlGuanggaoimg				=App.HttpRoot+ "/appconfig/guanggaoimg";
        public static  String UrlBookclear				=App.HttpRoot+ "/longtemple/bookclear";
        
        //资询
        public static  String Urlgetunlock				=App.HttpRoot+ "/zixun/getunlock";
        public static  String UrlGetApplylist				=App.HttpRoot+ "/zixun/getapplylist";
        //罗盘
        public static  String Urlluopanhome				=App.HttpRoot+ "/luopan/home";//罗盘首页
        /**
         * The luopan endpoints follow the same HttpRoot plus "/path" rule. Their iniConfig
         * rebuilds sit in one block at the end of the API section, in the same order as declared
         * here.
         */
        public static  String Urlluopangetrecord				=App.HttpRoot+ "/luopan/getrecord";//切换地址
        public static  String Urlluopanoprecord				=App.HttpRoot+ "/luopan/oprecord";//操作记录
        public static  String Urlluopanbazhaifenbu				=App.HttpRoot+ "/luopan/bazhaifenbu";//八宅分布
        public static  String Urlluopansaverecord				=App.HttpRoot+ "/luopan/saverecord";//保存记录
        public static  String Urlluopanfangweidetail				=App.HttpRoot+ "/luopan/fangweidetail";//方位
        public static  String Urlluopanbujudetail				=App.HttpRoot+ "/luopan/bujudetail";//布局
        public static  String Urlluopanreal				=App.HttpRoot+ "/luopan/getrealinfo";//实时数据
       
    	//=====================H5界面接口=====================
    	public static String UrlH5_Status	=App.HttpH5Root + "todaystatus.html?";
    	/**
    	 * HttpH5Root ends with "/", so H5 page paths begin without one. This one adds a subfolder
    	 * and resolves to the H5 root followed by fengShuiLuoPan/about.html.
    	 */
    	public static String UrlH5_About = App.HttpH5Root + "fengShuiLuoPan/about.html";
    	/**
    	 * Ends with "?", so a query string can be appended with no separator of its own.
    	 * UrlH5_Desuse + "uid=7" yields the H5 root followed by desuse.html?uid=7. UrlH5_Status
    	 * and UrlH5_Desguize share this form, and the other pages do not.
    	 */
    	public static String UrlH5_Desuse = App.HttpH5Root + "desuse.html?";
    	/**
    	 * Pages without a trailing "?" need the caller to add the "?" before any parameters.
    	 * Appending a second "?" to this one would place a literal "?" inside the query instead.
    	 */
    	public static String UrlH5_Desguize = App.HttpH5Root + "desguize.html?";
    	/**
    	 * Built from HttpH5Root, not from App.HttpH5ShareRoot. The two hold the same value at
    	 * start, but changing only HttpH5ShareRoot leaves this share page address unchanged.
    	 */
    	public static String UrlH5_Share = App.HttpH5Root + "share.html";
    	
    	/**
    	 * UrlH5_PushSetting is rebuilt near the very end of iniConfig rather than within the first
    	 * H5 block. Both places must change if the page path changes.
    	 */
    	public static String UrlH5_PushSetting = App.HttpH5Root + "setting.html";
    	public static String UrlH5_XT = App.HttpH5Root + "school.html";
    	public static String UrlH5_ZX = App.HttpH5Root + "news.html";
    	public static String UrlH5_Calendar = App.HttpH5Root + "lunar.html";
    	public static String UrlH5_SetFree = App.HttpH5Root + "desfangsheng.html";//放生
    	public static String UrlH5_Lamp = App.HttpH5Root + "deslongyin.html";//龙印
    	public static String UrlH5_Love = App.HttpH5Root + "desyinyuan.html";//姻缘
    	public static String UrlH5_Book = App.HttpH5Root + "descangjing.html";//赠经
    	/**
    	 * The root a field uses depends on its expression, not its name prefix.
    	 * UrlMeritDescription, UrlSign and UrlXieyi carry no H5 marker in their names, yet they
    	 * are pages off HttpH5Root and follow that root on rebuild.
    	 */
    	public static String UrlMeritDescription=App.HttpH5Root + "deslongshen.html";//功德说明
    	public static String UrlH5ProductDetail=App.HttpH5Root + "shopdetail.html";//萌商品详情
    	public static String UrlH5ShopDaoZhang=App.HttpH5Root + "shopdaozhang.html";//萌商品兑奖
    	public static String UrlH5ShopDaoGuan=App.HttpH5Root + "shopdaoguan.html";
    	public static String UrlSign=App.HttpH5Root+"sign.html";//萌通行
    	public static String UrlH5SignRule=App.HttpH5Root+"signrule.html";//萌通行规则
    	public static String UrlXieyi=App.HttpH5Root+"xieyi.html";//萌通行协议
    	public static String UrlH5Chouqianmsg=App.HttpH5Root+"chouqianmsg.html";//抽签提示
    	public static String UrlH5LEFT= App.HttpH5Root + "smlsresult.html";//是否留私
    	public static String UrlH5Zodiac= App.HttpH5Root + "sxpdresult.html";//生肖判定
    	public static String UrlH5Desgongde= App.HttpH5Root + "desgongde.html";//公德
    	public static String UrlH5Vip= App.HttpH5Root + "vip.html";//开通vip
    	public static String UrlH5VipHelp= App.HttpH5Root + "desvip.html";//开通vip规则
    	public static String UrlH5TodayDesc= App.HttpH5Root + "todaydesc.html";
    	public static String UrlH5Desxiuxing= App.HttpH5Root + "desxiuxing.html";
    	public static String UrlH5Desxxsm= App.HttpH5Root + "desxxsm.html";
    	public static String UrlH5Realservice= App.HttpH5Root + "realservice.html";
    	public static String UrlH5Deszhuangz= App.HttpH5Root + "deszhuangz.html";//装载
    	public static String UrlH5Desnianzhu= App.HttpH5Root + "desnianzhu.html";
    	public static String UrlH5Friends= App.HttpH5Root + "friends.html";
    	
    	public static String UrlH5Desearn= App.HttpH5Root + "desearn.html";//赚取灵豆
    	public static String UrlH5Descj= App.HttpH5Root + "descj.html";//赠经
    	public static String UrlH5Descard= App.HttpH5Root + "descard.html";
    	public static String UrlH5deslingdou= App.HttpH5Root + "deslingdou.html";
    	public static String UrlH5destianyu= App.HttpH5Root + "destianyu.html";//天裕
    	public static String UrlH5desinvite= App.HttpH5Root + "desinvite.html";//邀请规则
    	
    	/**
    	 * Like UrlH5_About and UrlH5fengshui, this path includes a subfolder under the H5 root. It
    	 * still starts without a slash, because the root supplies one.
    	 */
    	public static String UrlH5bazischool= App.HttpH5Root + "bazi/bazischool.html";//八字学院
    	public static String UrlH5fengshui= App.HttpH5Root + "fengShuiLuoPan/fengshui/index.html";//风水课

    	
    	/**
    	 * A final String with a literal value is a compile-time constant. The compiler copies it
    	 * into each class that reads it, so reading it never triggers Url initialization, and
    	 * changing the value requires those classes to be recompiled.
    	 */
    	public final static String SendCodeTypeReg	=	 "1";		//请求发送验证码类型-注册
    	public final static String SendCodeTypeFindPw = "2";		//请求发送验证码类型-找回密码
    	
    	/**
    	 * Rebuilds the mutable endpoint strings from the current App.HttpRoot and App.HttpH5Root,
    	 * resetting them to the same paths as the declarations. Call it after changing either
    	 * root, and before other threads read the fields, since these are plain statics with no
    	 * locking. UrlConfig and the send-code constants are left untouched. A new endpoint field
    	 * needs a matching line here.
    	 */
    	public static void iniConfig(){
    		
    		// Each assignment repeats its declaration's expression, so a path edited in one place
    		// must be edited in the other. If not, the value changes depending on whether
    		// iniConfig has run.
    		UrlLogin     					= App.HttpRoot+ "/login";  //登陆 /login
    		UrlUpdateapp 					= App.HttpRoot+"/updateapp";
        	UrlReg       					= App.HttpRoot+  "/register";  //注册 /register
        	UrlForgetPw    				= App.HttpRoot+ "/findpassword";  //取回密码 /findpassword
        	UrlSendCode    				 =App.HttpRoot+ "/codesend";  //发送验证码 /codesend
        	UrlModifyPw    	   			 =App.HttpRoot+ "/userinfo/changepass";   //修改密码发送短信 /userinfo/changepass
        	UrlHome       				 =App.HttpRoot+ "/home/index";   //主页 /home/index
        	UrlCategorydetil      		=App.HttpRoot+ "/home/categorydetil";   //分类列表 /home/categorydetil
        	UrlUserInfo    	   			=App.HttpRoot+ "/userinfo/info";   //用户  /userinfo/info
        	UrlUserHeader    	   			 = App.HttpRoot+ "/userinfo/changeicon";  //用户头象修改 /userinfo/changeicon
        	UrlUserBirthday    			=App.HttpRoot+ "/userinfo/changebirthday";   //用户生日修改  /userinfo/changebirthday
        	UrlUserName					    =	App.HttpRoot+ "/userinfo/changename";   //用户名修改 /userinfo/changename
        	UrlUserSex						= App.HttpRoot+ "/userinfo/changesex";   //用户性别修改 /userinfo/changesex
        	UrlUserShare					= App.HttpRoot+ "/userinfo/shareinfo";   //分享内容获取 /userinfo/shareinfo
        	UrlUserSuggest				= App.HttpRoot+ "/userinfo/suggest";   //意见提交 /userinfo/suggest
        	UrlUserGetuserdata			= App.HttpRoot+ "/userinfo/getuserdata";   //读取用户信息 /userinfo/getuserdata
        	UrlUserAddresslist			= App.HttpRoot+ "/userinfo/useraddress";  //地址列表 /userinfo/useraddress
        	UrlUserSetchooseaddress		= App.HttpRoot+ "/userinfo/setchooseaddress";   // 设置默认地址 /userinfo/setchooseaddress
        	UrlUserGetYuanFen				= App.HttpRoot+ "/userinfo/getyuanfen";   //获取用户缘分 /userinfo/getyuanfen
        	UrlUserQuestionList			=App.HttpRoot+ "/question/myquestionlist";   //我的问题列表 /question/myquestionlist
        	UrlUserQuestionProblem		= App.HttpRoot+ "/question/myproblem";   //我的问题提交 /question/myproblem
        	UrlServicesClose				= App.HttpRoot+ "/services/closservice";   //索取关闭 /services/closservice
        	UrlServicesList   				=App.HttpRoot+ "/services/getserviceslist";   //获取服务列表 /services/getserviceslist
        	UrlOrderlist					= App.HttpRoot+ "/orderlist";   //订单列表 /orderlist
        	UrlMessagelist				    =App.HttpRoot+ "/messagelist";   // 消息列表 /messagelist
        	UrlMessageRead    			=App.HttpRoot+ "/messagelist/read";   //消息读取  /messagelist/read
        	UrlMessageDelete    			=App.HttpRoot+ "/messagelist/delete";   //消息删除  /messagelist/delete
        			
        	UrlMasterinfo					=App.HttpRoot+ "/home/masterinfo";   //大师信息  /home/masterinfo
        	UrlMasterlist				    = App.HttpRoot+ "/home/masterlist";   //大师列表 /home/masterlist
        	UrlMasterQuestion				= App.HttpRoot+ "/home/masterquestion";   //大师问题 /home/masterquestion
        	UrlArrentionactive			= App.HttpRoot+ "/services/arrentionactive";   // 关注服务 /services/arrentionactive
        	UrlAddorder					= App.HttpRoot+ "/order/addorder";   //增加订单 /order/addorder
        	UrlTakeaccount				= App.HttpRoot+ "/paycall/takeaccount";   //微信预下单 /paycall/takeaccount
        	UrlCheckorderstatus			= App.HttpRoot+ "/paycall/checkorderstatus";   //核对订单状态 /paycall/checkorderstatus
        	UrlZiwei						= App.HttpRoot+ "/ziwei/index";   // 紫微斗数 /ziwei/index
        	UrlStoreGoodsMine				= App.HttpRoot+ "/store/goodsmine";	//商城商品详情	/store/goodsmine
        	UrlCesuan						= App.HttpRoot+ "/store/cesuan";	//测算	/store/cesuan
        	UrlReckonlist				    = App.HttpRoot+ "/ziwei/reckonlist";	//紫微斗数推演	/ziwei/reckonlist
        	UrlAddlistennum			   	= App.HttpRoot+ "/userinfo/addlistennum";	//新版本uv	
             
        	
        	//八字
        	UrlBaZiPaiPan					= App.HttpRoot+ "/bazi/bazipaipan";	//八字排盘	/bazi/bazipaipan
        	UrlBaZiXingZuo				= App.HttpRoot+ "/bazi/xingzuo";	//星座	/bazi/xingzuo
        	// UrlWritePersMsg is rebuilt here beside the bazi fields, although it is declared
        	// among the order fields. The grouping differs but the value is the same path.
        	UrlWritePersMsg=App.HttpRoot+ "/userinfo/changebirsex";//完善人员信息
        	//看相提供
        	UrlDraGon						= App.HttpRoot+ "/dragon/homelist";  //看相首页	/dragon/homelist
        	
        	//寺庙
        	UrlRandlist					=App.HttpRoot+ "/temple/randlist"; // 首页庙宇列表	/temple/randlist
        	UrlTemple						= App.HttpRoot+ "/temple/mainlist"; //寺庙首页        /temple/mainlist
        	UrlShoplist					=App.HttpRoot+ "/temple/shoplist"; 
        	UrlBless						= App.HttpRoot+ "/temple/bless";	// 寺庙祈福	/temple/bless
        	UrlClifford					= App.HttpRoot+ "/temple/praypro";	// 寺庙祈福记录	/temple/praypro
        	UrlMylight					= App.HttpRoot+ "/temple/mylight";	// 我的莲灯	/temple/mylight
        	UrlRededmm					= App.HttpRoot+ "/temple/reddem";	//供奉去兑换红包	
        	UrlUseraid					= App.HttpRoot+ "/temple/useraid";	//获取用户庇佑	/temple/useraid
        	
        	UrlBooklist					= App.HttpRoot+ "/longtemple/booklist"; //获取用户已选择书单列表
        	UrlBookdetail					= App.HttpRoot+ "/longtemple/bookdetail";//获取书单详情
        	UrlUserfree					= App.HttpRoot+ "/temple/userfree";//放生
        	UrlMarriage     					= App.HttpRoot+ "/temple/marriage";//结缘
        	UrlMarriagetree						=App.HttpRoot+ "/temple/marriagetree";//结缘树
    
        	UrlFinishread					= App.HttpRoot+ "/longtemple/finishread";//结束阅读
        	UrlDonate						= App.HttpRoot+ "/temple/donation";// 用户捐赠	/temple/donation
        	UrlLamp						= App.HttpRoot+ "/temple/lamp";// 用户点灯	/temple/lamp
        	UrlMConfigure					= App.HttpRoot+ "/temple/getjadecon";// 获取用户配置	/temple/getjadecon
        	UrlRanklist					= App.HttpRoot+ "/userinfo/ranklist";// 专家库	/userinfo/ranklist
        	UrlDailyquest					= App.HttpRoot+ "/userinfo/dailyquest";//每日任务	/userinfo/dailyquest
        	UrlDailyreward					= App.HttpRoot+ "/userinfo/dailyreward";
        
        	UrlFindlist						= App.HttpRoot+ "/dragon/findlist";
        	UrlShopDetail						= App.HttpRoot+ "/dragon/begshoplist";//商品明细	
        	UrlDipper						=App.HttpRoot+ "/discover/dipper";//主页北斗数据
        	UrlPleasewill						= App.HttpRoot+ "/discover/pleasewill";//还愿
        	UrlDefaultAddress				= App.HttpRoot+ "/userinfo/userchooseaddress";// 用户默认地址
        	// The two address endpoints declared near the top are rebuilt here, after
        	// UrlDefaultAddress, which is why they look absent from the user block at the start of
        	// the method.
        	UrlUserAddaddress				= App.HttpRoot+ "/userinfo/addaddress";//新增地址
        	UrlUserUpdateaddress			= App.HttpRoot+ "/userinfo/updateaddress";//编辑地址
        	UrlShoporder						= App.HttpRoot+ "/orderlist/shoporder";//商品订单列表
        	UrlOrderdetail						= App.HttpRoot+ "/orderlist/orderdetail";//订单详情
        	UrlYuyShop						=App.HttpRoot+ "/discover/buyshop";//购买商品（还愿）
        	
        	UrlBuyservice						= App.HttpRoot+ "/order/buyservice";	//购买套餐
        	UrlBuyquestion						= App.HttpRoot+ "/order/buyquestion";	//购买提问
        	UrlUpgradevip						= App.HttpRoot+ "/userinfo/upgradevip";//vip升级(购买）
        	
        	UrlActive							= App.HttpRoot+ "/dragon/activelist";//获取当前活动列表
        	UrlGetvipmoney				= App.HttpRoot+ "/dragon/getvipmoney";//获取当前vip价格
        	UrlReceiver							= App.HttpRoot+ "/temple/getaward";//领取奖励
        	UrlUserinviteinfo				= App.HttpRoot+ "/userinfo/userinviteinfo";//用户邀请信息
        	UrlUserinvitereward			= App.HttpRoot+ "/userinfo/userinvitereward";//用户邀请领取奖励
        	Urllevelreward					= App.HttpRoot+ "/temple/gradelist";//等级鼓励
        	UrlgetReward					=App.HttpRoot+ "/temple/getgrade";//获取等级鼓励

        	UrlHitclock							= App.HttpRoot+ "/longtemple/hitclock";//敲钟
        	UrlLamplist							= App.HttpRoot+ "/temple/lamplist";//点灯列表
        	UrlBead								= App.HttpRoot+ "/temple/beadslist";//珠子
        	UrlBeadNum						= App.HttpRoot+ "/temple/userbeadnum";
        	UrlBeadSaveNum				= App.HttpRoot+ "/temple/savebead";
        	UrlBeadRank					    = App.HttpRoot+ "/temple/beadrandlist";
        	UrlHuixiang							= App.HttpRoot+ "/longtemple/huixiang";
        
        	
        	// Rebuilt among the bazi fields rather than with UrlZiwei and UrlReckonlist above.
        	UrlZiweidetail						=App.HttpRoot+ "/ziwei/ziweidetail";	//紫微斗数详情	/ziwei/ziweidetail
        	UrlBaziHome					=App.HttpRoot+ "/bazi/home";
        	UrlZiweilocking					=App.HttpRoot+ "/discover/ziweilocking";
        	UrlEightDetail					=App.HttpRoot+ "/bazi/bazidetail";
        	UrlZerihome						= App.HttpRoot+ "/bazi/zerihome";
        	UrlZeridetail						= App.HttpRoot+ "/bazi/zeridetail";
        	UrlGetRecomshop				= App.HttpRoot+ "/discover/getrecomshopinfo";//推广地址接口
        	UrlCreateReComOrder			=App.HttpRoot+ "/discover/buyrecomshop";//推广购买
        	UrlshareBack					   = App.HttpRoot+ "/userinfo/usershare";//分享接口
        	Urlrewardlingdou 				=App.HttpRoot+ "/userinfo/rewardlingdou";//灵豆奖励
            UrlClickjpush				=App.HttpRoot+ "/dragon/clickjpush";
            Urlzhifubao					=App.HttpRoot+ "/paycall/tposaddorder";//支付宝
            UrlUseronline				=App.HttpRoot+ "/longtemple/useronline";//在线人数
            UrlActivestatus				=App.HttpRoot+ "/longtemple/activestatus";//点灯状态
            UrlTagReadMessage           =App.HttpRoot+ "/messagelist/allread";
            //客服列表
            UrlKefuinfo					=App.HttpRoot+ "/longtemple/kefuinfo";
            //我的书箱
            UrlMyBookBox				=App.HttpRoot+ "/longtemple/mybooklist";
            UrlAllbook=App.HttpRoot+ "/longtemple/allbook";
            UrlAddRemoveBook=App.HttpRoot+ "/longtemple/opbook";
            //注册登录
            UrlQuickLogin=App.HttpRoot+ "/register/quicklogin";

            //听经首页
            UrlBookhome=App.HttpRoot+ "/longtemple/bookhome";
            //我的正传
            UrlBooksave=App.HttpRoot+ "/longtemple/booksave";
            UrlSharehome    	   			 = App.HttpRoot+ "/persion/sharehome";
            //书籍听经记录
            UrlBookiconlist=App.HttpRoot+ "/longtemple/bookiconlist";
            UrlBookrecord=App.HttpRoot+ "/longtemple/bookrecord";
            //商城
            UrlBeadsshop=App.HttpRoot+"/temple/beadsshop";
            UrlBuybeads=App.HttpRoot+ "/temple/buybeads";
            //分享反馈
            UrlAddUserpersioninfo=App.HttpRoot+ "/persion/userpersioninfo";
            //分享留言
            UrlAddGuestbookadd=App.HttpRoot+ "/persion/guestbookadd";
            //传入某人id
            UrlAddGuestbooklist=App.HttpRoot+ "/persion/guestbooklist";
            //反馈
            UrlAddPersioninfo=App.HttpRoot+ "/persion/persioninfo";
            //点赞
            UrlAddCollectuser=App.HttpRoot+ "/persion/collectuser";
          //账户明细
            UrlUseraccount=App.HttpRoot+ "/persion/useraccount";
            UrlMycoupon=App.HttpRoot+ "/persion/mycoupon";
            
            UrlBookdelete=App.HttpRoot+ "/longtemple/bookdelete";
            UrlCollectlist=App.HttpRoot+ "/persion/collectlist";
            // Rebuilds UrlLampcircle, declared near the lamp list. The assignment here keeps its
            // lamp circle path in step with the current HttpRoot.
            UrlLampcircle=App.HttpRoot+ "/temple/lampcircle";
            UrlAppmyfriend=App.HttpRoot+ "/userinfo/appmyfriend";
            UrlCheckquestion=App.HttpRoot+ "/order/checkquestion";
            UrlUsequestioncoupon=App.HttpRoot+ "/order/usequestioncoupon";
            UrlFatehome   				   = App.HttpRoot+ "/persion/fatehome";
            UrlConvertshop					=App.HttpRoot+ "/persion/convertshop";
            UrlConvertcoupon				=App.HttpRoot+ "/persion/convertcoupon";
            UrlFateshopdetail					=App.HttpRoot+ "/persion/fateshopdetail";
            UrlConvertorder					=App.HttpRoot+ "/persion/convertorder";
            UrlShareOrderdetail					=App.HttpRoot+ "/persion/orderdetail";
            // Rebuilds UrlShopcatlist from the current HttpRoot with the same path as its
            // declaration.
            UrlShopcatlist=App.HttpRoot+ "/dragon/shopcatlist";
            UrlGetusablecoupon=App.HttpRoot+ "/persion/getusablecoupon";
            UrlCalculateprice=App.HttpRoot+ "/persion/calculateprice";
            UrlGuanggaoimg=App.HttpRoot+ "/appconfig/guanggaoimg";
            UrlBookclear=App.HttpRoot+ "/longtemple/bookclear";
            
            //资询
            Urlgetunlock=App.HttpRoot+ "/zixun/getunlock";
            UrlGetApplylist=App.HttpRoot+ "/zixun/getapplylist";
            
          //罗盘
            Urlluopanhome=App.HttpRoot+ "/luopan/home";//罗盘首页
            Urlluopangetrecord=App.HttpRoot+ "/luopan/getrecord";//切换地址
            Urlluopanoprecord=App.HttpRoot+ "/luopan/oprecord";//操作记录
            Urlluopanbazhaifenbu=App.HttpRoot+ "/luopan/bazhaifenbu";//八宅分布
            Urlluopansaverecord=App.HttpRoot+ "/luopan/saverecord";//保存记录
            Urlluopanfangweidetail=App.HttpRoot+ "/luopan/fangweidetail";//方位
            Urlluopanbujudetail=App.HttpRoot+ "/luopan/bujudetail";//布局
            Urlluopanreal=App.HttpRoot+ "/luopan/getrealinfo";//实时数据
        	//========================H5界面接口========================
        	UrlH5_Status	=App.HttpH5Root + "todaystatus.html?";
        	// From here the H5 pages are rebuilt from HttpH5Root, keeping the same relative paths,
        	// including the subfolder forms and the trailing "?" on three of them.
        	UrlH5_About = App.HttpH5Root + "fengShuiLuoPan/about.html";
        	UrlH5_Desuse = App.HttpH5Root + "desuse.html?";
        	UrlH5_Desguize = App.HttpH5Root + "desguize.html?";
        	UrlH5_Share = App.HttpH5Root + "share.html";
        	UrlH5_XT = App.HttpH5Root + "school.html";
        	UrlH5_ZX = App.HttpH5Root + "news.html";
        	UrlH5_Calendar = App.HttpH5Root + "lunar.html";
        	UrlH5_SetFree = App.HttpH5Root + "desfangsheng.html";
        	
        	UrlMeritDescription=App.HttpH5Root + "deslongshen.html";//功德说明
        	UrlH5ProductDetail=App.HttpH5Root + "shopdetail.html";//萌商品详情
        	UrlH5ShopDaoZhang=App.HttpH5Root + "shopdaozhang.html";//萌商品到账
        	UrlH5ShopDaoGuan=App.HttpH5Root + "shopdaoguan.html";//萌商品到店
        	UrlH5SignRule=App.HttpH5Root + "signrule.html";//签发规则
        	UrlSign=App.HttpH5Root + "sign.html";//萌通行
        	UrlXieyi=App.HttpH5Root+"xieyi.html";//服务条款
        	UrlH5Chouqianmsg=App.HttpH5Root+"chouqianmsg.html";
        	
        	UrlH5LEFT= App.HttpH5Root + "smlsresult.html";
			UrlH5Zodiac= App.HttpH5Root + "sxpdresult.html";
			UrlH5Desgongde= App.HttpH5Root + "desgongde.html";//公德
			UrlH5_Love=App.HttpH5Root + "desyinyuan.html";//姻缘
			UrlH5_Lamp=App.HttpH5Root + "deslongyin.html";//龙印
			UrlH5_Book=App.HttpH5Root + "descangjing.html";//赠经
			UrlH5Vip= App.HttpH5Root + "vip.html";//开通vip
			UrlH5TodayDesc= App.HttpH5Root + "todaydesc.html";
			UrlH5VipHelp= App.HttpH5Root + "desvip.html";
			UrlH5Desxiuxing= App.HttpH5Root + "desxiuxing.html";
			UrlH5Desxxsm= App.HttpH5Root + "desxxsm.html";
			UrlH5Realservice= App.HttpH5Root + "realservice.html";
			UrlH5Deszhuangz= App.HttpH5Root + "deszhuangz.html";//装条
			UrlH5Desnianzhu= App.HttpH5Root + "desnianzhu.html";
			UrlH5Friends= App.HttpH5Root + "friends.html";
			UrlH5Descj= App.HttpH5Root + "descj.html";
			UrlH5Descard= App.HttpH5Root + "descard.html";
		    UrlH5Desearn= App.HttpH5Root + "desearn.html";
		    // Rebuilds UrlH5_PushSetting. It is declared early in the H5 list but placed here, so
		    // checks for coverage should scan to the end of the method.
		    UrlH5_PushSetting= App.HttpH5Root + "setting.html";
		    UrlH5deslingdou= App.HttpH5Root + "deslingdou.html";
		    UrlH5destianyu= App.HttpH5Root + "destianyu.html";
		    UrlH5desinvite= App.HttpH5Root + "desinvite.html";
		    UrlH5bazischool= App.HttpH5Root + "bazi/bazischool.html";
		    UrlH5fengshui= App.HttpH5Root + "fengShuiLuoPan/fengshui/index.html";
    	}
    	
    }

    /**
     * Holds the roots and app identity values. The roots are plain mutable statics read by Url, so
     * a change reaches the endpoints only through Url's initialization or a later Url.iniConfig
     * call. The final String fields are compile-time constants copied into the classes that use
     * them.
     */
    public static class App{

    	/**
    	 * Keep this without a trailing slash, because every HttpRoot path in Url begins with "/".
    	 * A root ending in "/" would produce a double slash before each path, such as "//login".
    	 */
    	public static String HttpRoot    = "http://203.0.113.10:96";  //系统主地址
    	/**
    	 * Must end with "/", because the H5 page paths in Url begin without one. Without it, the
    	 * port and page name would run together, such as "10002todaystatus.html".
    	 */
    	public static String HttpH5Root = "http://203.0.113.10:10002/";
    	/**
    	 * Ends with "/" like the H5 root. No field in Config is built from it.
    	 */
    	public static String HttpResourceRoot = "http://203.0.113.10:10001/";//资源服务器
    	//配置文件地址
    	public static String HttpConfigRoot    =	 "http://203.0.113.10:96";
           /**
            * Equal to HttpH5Root at start, but no Url field is derived from it, and iniConfig does
            * not read it.
            */
           public static String HttpH5ShareRoot  ="http://203.0.113.10:10002/";

    	public static String Rootxjfs    =	 "com.app.yuanzhen.xjfs";  //心静如水软件主目录
    	/**
    	 * A complete address not joined from any root, so root changes and iniConfig leave it as
    	 * it is.
    	 */
    	public static String ZwtjdownloadUrl = "http://download.app.example/download.html";
    	/**
    	 * A mutable flag that starts false. Inside App, the simple name Config in an expression
    	 * refers to this field and hides the outer class, so code added to App must name the outer
    	 * class by its full package path.
    	 */
    	public static boolean Config=false;
    	/**
    	 * A compile-time constant, so its value is copied into every reader. Code guarded by it is
    	 * fixed when those classes are compiled, and flipping it requires recompiling them.
    	 */
    	public final static boolean DEBUG				=	false;
    	/**
    	 * Not final, unlike the version fields below, so it is a shared value that can be
    	 * reassigned at run time. Readers see whatever was last stored.
    	 */
    	public static    String CHANNELED_ID		=	"100106";
    	/**
    	 * VersionCode and VersionName are string constants copied into their readers at compile
    	 * time. A new value takes effect only in recompiled classes.
    	 */
    	public final static String VersionCode		=	"1";
    	public final static String VersionName		=	"1.0";
    	public final static String AppType			=	"1";		//应用类型 1：安卓   2：IOS
    	
    	
    	
    }
    
    /**
     * 调用设备相关配置
     */
    public static class File{
    	
		/**
		 * Computed once, when File is first accessed, from
		 * Environment.getExternalStorageDirectory(), and fixed for the rest of the process. The
		 * trailing "/" lets the subfolders below be appended directly. Within Config, the simple
		 * name File means this class and not java.io.File.
		 */
		public final static String BasePath			=	Environment.getExternalStorageDirectory().getAbsolutePath() + "/zwtjfslpqj/";  //目录
		/**
		 * Yields BasePath followed by "temp/". Only the path string is formed here; no directory
		 * is created.
		 */
		public final static String TempDataPath 	=	BasePath +"temp/";  //临时文件目录

		/**
		 * LogDataPath and ImgDataPath follow the same pattern. Each ends with "/", so a file name
		 * can be appended directly, as in ImgDataPath + "a.png".
		 */
		public final static String LogDataPath		=	BasePath +"log/";  //日志文件目录
		public final static String ImgDataPath		=	BasePath +"img/";  //图片目录

    	
    }
    
    /**
     * Holds fixed numbers, names and drawable tables used across the app. The two arrays are
     * mutable, while the other fields are final.
     */
    public static class Common{
 	  
    	/**
    	 * 30*2*1000 is 60000 milliseconds, which is 60 seconds, and it fits well within an int.
    	 */
    	public static final int CnnTime   				=	 30*2*1000;  //连接方法调用总超时时间，默认1分钟 
    	/**
    	 * 2*1000 is 2000 milliseconds, so prompts stay on screen for two seconds.
    	 */
    	public static final int TOAST_TIME				=	2*1000; //提示语显示时间

    	/**
    	 * User and app settings use separate block names so that each can be handled on its own.
    	 * Renaming either one leaves data stored under the old name out of reach of the new name.
    	 */
    	public static final String SHARE_USER_NAME		=	"user"; //共享文件数据块, 用户相关配置
    	public static final String SHARE_APP_NAME		=	"tj"; //共享文件数据块, app相关配置
    	
    	/**************************网络请求相关配置-Begin********************************/
    	
    	public static final String HTTP_HEAD_KEY="zwtj";
    	/**
    	 * Paired with HTTP_HEAD_KEY above. Both are fixed header names copied into their readers
    	 * at compile time.
    	 */
    	public static final String HTTP_HEAD_TYPE_KEY="type";		//http-head-type key
    	
    	/*************************网络请求相关配置-End*********************************/
    	public static int[] Imgs = {//等级图标
			 0,
			 R.drawable.grade_new,
			 R.drawable.grade_low,
			 R.drawable.grade_middle,
			 R.drawable.grade_high,

		};
    	/**
    	 * Holds 14 drawable ids at indices 0 to 13, with star1 at index 0, so star n is at index
    	 * n−1. Imgs above pads index 0 with 0, so its four grade icons sit at indices 1 to 4. Both
    	 * arrays are public and non-final, so a write to either is seen by every reader.
    	 */
    	public static int[] StarTxtIds={
    		R.drawable.star1,R.drawable.star2,R.drawable.star3,R.drawable.star4,
    		R.drawable.star5,R.drawable.star6,R.drawable.star7,R.drawable.star8,
    		R.drawable.star9,R.drawable.star10,R.drawable.star11,R.drawable.star12,
    		R.drawable.star13,R.drawable.star14
    		
    	};

    	
    }
}
