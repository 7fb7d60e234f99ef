/*
 * The work runs in one pass of main: a JDBC read filtered on date_, a Column filter on experience,
 * then a loop on the driver over the collected rows. The loop splits each row's category text on
 * commas, tests it against 46 fixed string sets, and adds to a count and a salary sum per set and
 * city. After the loop, those local vars fill one MajorCount per city; after averaging and
 * scaling, they fill one MajorSalary per city. Each instance becomes a positional Row, is paired
 * with a hand-written StructType and is appended over JDBC, so case class, Row and schema must
 * list fields in the same order. Count rows are written before any salary figure is computed, and
 * the four writes run one after another as separate jobs.
 */
package bd.trend

import java.util.Properties

import scala.util.Random

import org.apache.spark.rdd.RDD
import org.apache.spark.sql.Column
import org.apache.spark.sql.Row
import org.apache.spark.sql.SparkSession
import org.apache.spark.sql.types._

import bd.Utils

/**
 * Daily batch job: reads yesterday's postings, keeps the entry-level ones, tallies a job count and
 * an average salary per major for two cities, and appends one row per city to each of four tables.
 */
object t_bjsh {
  /**
   * One day's job counts per major for one city. Field order must stay identical to
   * majorCountSchema and to the Row built from it, because both are matched by position, not by
   * name.
   */
  case class MajorCount(
    trendDate: String,
    yydzjs: Int, jsjyyjs: Int, rjjs: Int, yjsjsyyy: Int, ydyykf: Int,
    wlwyyjs: Int, txjs: Int, jzzsgcjs: Int, jzsnsj: Int, jzgcjs: Int,
    jsgcgl: Int, gczj: Int, fdcjyygl: Int, csgdjtgcjs: Int, skjs: Int,
    jzdqgcjs: Int, jdythjs: Int, dqzdhjs: Int, jdsbwxygl: Int, gyjqrjs: Int,
    qcjcywxjs: Int, qczzyzpjs: Int, xnyqcjs: Int, qcyxyfw: Int, zqyqh: Int,
    kj: Int, scyx: Int, gjsw: Int, dzsw: Int, swyy: Int,
    wlgl: Int, gsqygl: Int, lsjygl: Int, lygl: Int, jdgl: Int,
    hzchygl: Int, whscjygl: Int, gbysjmzz: Int, ysdh: Int, hjyssj: Int,
    cpyssj: Int, fzyfssj: Int, sjcbsjyzz: Int, szmtyssj: Int, dmsj: Int,
    jzdhymszz: Int
  )

  /**
   * One day's adjusted average salary per major for one city. Field order must match
   * majorSalarySchema, whose column names carry a _salary suffix instead of the Salary suffix used
   * here.
   */
  case class MajorSalary(
    trendDate: String,
    yydzjsSalary: Int, jsjyyjsSalary: Int, rjjsSalary: Int, yjsjsyyySalary: Int, ydyykfSalary: Int,
    wlwyyjsSalary: Int, txjsSalary: Int, jzzsgcjsSalary: Int, jzsnsjSalary: Int, jzgcjsSalary: Int,
    jsgcglSalary: Int, gczjSalary: Int, fdcjyyglSalary: Int, csgdjtgcjsSalary: Int, skjsSalary: Int,
    jzdqgcjsSalary: Int, jdythjsSalary: Int, dqzdhjsSalary: Int, jdsbwxyglSalary: Int, gyjqrjsSalary: Int,
    qcjcywxjsSalary: Int, qczzyzpjsSalary: Int, xnyqcjsSalary: Int, qcyxyfwSalary: Int, zqyqhSalary: Int,
    kjSalary: Int, scyxSalary: Int, gjswSalary: Int, dzswSalary: Int, swyySalary: Int,
    wlglSalary: Int, gsqyglSalary: Int, lsjyglSalary: Int, lyglSalary: Int, jdglSalary: Int,
    hzchyglSalary: Int, whscjyglSalary: Int, gbysjmzzSalary: Int, ysdhSalary: Int, hjyssjSalary: Int,
    cpyssjSalary: Int, fzyfssjSalary: Int, sjcbsjyzzSalary: Int, szmtyssjSalary: Int, dmsjSalary: Int,
    jzdhymszzSalary: Int
  )

  /**
   * No command-line arguments are read; the date comes from utils.getYesterday() and the rest is
   * fixed in code.
   */
  def main(args: Array[String]): Unit = {
    // getOrCreate hands back a session already running in this JVM if there is one, and then the
    // settings given here may not all apply. Otherwise the master comes from the spark.master JVM
    // system property when it is set, else from the fixed cluster URL. Each executor of the new
    // application asks for 8g of memory.
    val ss = SparkSession.builder()
      .master(sys.props.getOrElse("spark.master", "spark://172.16.13.112:7077"))
      .appName("示例学校智能电子制造专业专业就业需求趋势和薪资分析—北京上海")
      .config("spark.executor.memory", "8g")
      .getOrCreate()

    // When the mysql.url JVM system property is present, it replaces the whole JDBC URL, database
    // name included. The read of cqbigdata_job and all four appends then go to whatever database
    // that URL names.
    val mysqlUrl = sys.props.getOrElse("mysql.url", "jdbc:mysql://203.0.113.10:3306/cqbigdata?useSSL=false")
    // The same connection properties serve the read and all four appends below.
    val mysqlProps = new Properties()
    // The user name is fixed in code. Of the connection settings, only the URL and the password
    // can be changed without editing the source.
    mysqlProps.setProperty("user", "root")
    // mysql.password is read from JVM system properties, not from environment variables, so it has
    // to reach the driver JVM as a -D option. When it is absent, the default string written here
    // is sent as the password.
    mysqlProps.setProperty("password", sys.props.getOrElse("mysql.password", "<DB_PASSWORD>"))

    //应用电子技术
    var yydzjsBJ = 0
    // Like yydzjsBJ above, every count and salary sum in this file starts at 0. Later divisions
    // take at least 1 as divisor, so a major with no matched jobs averages 0.
    var yydzjsSH = 0
    // Sum of the adjusted salaries of rows that matched this major and whose city contains 北京. It
    // is only ever added to alongside yydzjsBJ, so dividing it by that count after the loop gives
    // those rows' mean.
    var yydzjsSalaryBJ = 0
    // After the loop this is divided by yydzjsSH to give the 上海 average, which is written to the
    // yydzjs_salary column of cqbigdata_salarytrendsh.
    var yydzjsSalarySH = 0
    // A job counts toward a major when at least one of its category strings equals an entry here
    // exactly. Entries are shared between sets: 计算机服务, for example, is also in jsjyyjsSet, so one
    // job can raise several majors.
    val yydzjsSet = Set[String](
      "电子技术",
      "计算机硬件",
      "半导体",
      "医疗设备",
      "器械",
      "集成电路",
      "仪器仪表",
      "工业自动化",
      "计算机服务"
    )
    //计算机应用技术
    var jsjyyjsBJ = 0
    var jsjyyjsSH = 0
    var jsjyyjsSalaryBJ = 0
    var jsjyyjsSalarySH = 0
    // 计算机服务 and 计算机硬件 are also in yydzjsSet. 维护 is also in wlwyyjsSet and txjsSet, so a row whose
    // only category is 维护 raises three majors at once.
    val jsjyyjsSet = Set[String](
      "计算机应用",
      "计算机服务",
      "计算机硬件",
      "网络工程",
      "维护"
    )
    //软件技术
    var rjjsBJ = 0
    var rjjsSH = 0
    var rjjsSalaryBJ = 0
    var rjjsSalarySH = 0
    // Every entry of ydyykfSet also appears here, so each row that matches ydyykf matches this set
    // too, and after the loop ydyykfBJ never exceeds rjjsBJ (the same holds for 上海). IT互联网 is
    // shared with yjsjsyyySet, and 互联网 and 移动互联网 with dzswSet.
    val rjjsSet = Set[String](
      "计算机软件",
      "互联网",
      "移动互联网",
      "IT互联网",
      "网络游戏",
      "IT服务"
    )
    //云计算技术与应用
    var yjsjsyyyBJ = 0
    var yjsjsyyySH = 0
    var yjsjsyyySalaryBJ = 0
    var yjsjsyyySalarySH = 0
    // Matching is by whole string. A category of 云计算 matches, but a longer category that merely
    // contains it, such as 云计算服务, matches nothing here.
    val yjsjsyyySet = Set[String](
      "云计算",
      "大数据",
      "IT互联网",
      "数据服务"
    )
    //移动应用开发
    var ydyykfBJ = 0
    var ydyykfSH = 0
    var ydyykfSalaryBJ = 0
    var ydyykfSalarySH = 0
    val ydyykfSet = Set[String](
      "移动互联网",
      "计算机软件",
      "网络游戏"
    )
    //物联网应用技术
    var wlwyyjsBJ = 0
    var wlwyyjsSH = 0
    var wlwyyjsSalaryBJ = 0
    var wlwyyjsSalarySH = 0
    // 计算机硬件 is shared with yydzjsSet and jsjyyjsSet, so a row whose only category is 计算机硬件 adds to
    // those two majors and to this one.
    val wlwyyjsSet = Set[String](
      "物联网",
      "计算机硬件",
      "维护"
    )
    //通信技术
    var txjsBJ = 0
    var txjsSH = 0
    var txjsSalaryBJ = 0
    var txjsSalarySH = 0
    // 电信 and 电信运营 are both listed because the test is exact equality, and neither string matches
    // the other. 网络工程 is shared with jsjyyjsSet.
    val txjsSet = Set[String](
      "通信",
      "网络设备",
      "电信运营",
      "电信",
      "网络工程",
      "运营商",
      "增值服务",
      "维护"
    )
    //建筑装饰工程技术
    var jzzsgcjsBJ = 0
    var jzzsgcjsSH = 0
    var jzzsgcjsSalaryBJ = 0
    var jzzsgcjsSalarySH = 0
    // 建筑 and 工程 are also in jzgcjsSet, jsgcglSet and gczjSet. 家居, 装潢, 灯饰照明, 玻璃, 塑料 and 陶瓷 are also
    // in jzsnsjSet, so rows with those categories raise both decoration majors.
    val jzzsgcjsSet = Set[String](
      "建筑装饰",
      "工程",
      "装修装饰",
      "建筑",
      "装潢",
      "装饰装潢",
      "建材",
      "家居",
      "木材",
      "木材及竹",
      "灯饰照明",
      "玻璃",
      "塑料",
      "陶瓷"
    )
    //建筑室内设计
    var jzsnsjBJ = 0
    var jzsnsjSH = 0
    var jzsnsjSalaryBJ = 0
    var jzsnsjSalarySH = 0
    // All entries except 室内设计 and 装修 are also in jzzsgcjsSet. 装修 here does not match a category of
    // 装修装饰, which only jzzsgcjsSet lists.
    val jzsnsjSet = Set[String](
      "室内设计",
      "灯饰照明",
      "装潢",
      "装修",
      "家居",
      "玻璃",
      "塑料",
      "陶瓷"
    )
    //建筑工程技术
    var jzgcjsBJ = 0
    var jzgcjsSH = 0
    var jzgcjsSalaryBJ = 0
    var jzgcjsSalarySH = 0
    // 原材料和加工 appears in no other set. 建材 is shared with jzzsgcjsSet, and 建筑工程 with jsgcglSet and
    // gczjSet.
    val jzgcjsSet = Set[String](
      "建筑",
      "工程",
      "建筑工程",
      "建材",
      "原材料和加工"
    )
    //建设工程管理
    var jsgcglBJ = 0
    var jsgcglSH = 0
    var jsgcglSalaryBJ = 0
    var jsgcglSalarySH = 0
    // Every entry here is also in gczjSet. So a row counted for this major is always counted for
    // gczj as well, and gczj's count in a city is never lower than this one.
    val jsgcglSet = Set[String](
      "建筑",
      "工程",
      "建筑工程",
      "工程管理"
    )
    //工程造价
    var gczjBJ = 0
    var gczjSH = 0
    var gczjSalaryBJ = 0
    var gczjSalarySH = 0
    val gczjSet = Set[String](
      "工程造价",
      "建筑工程",
      "工程管理",
      "建筑",
      "工程"
    )
    //房地产经营与管理
    var fdcjyyglBJ = 0
    var fdcjyyglSH = 0
    var fdcjyyglSalaryBJ = 0
    var fdcjyyglSalarySH = 0
    // 市场推广 is shared with scyxSet and qcyxyfwSet. 租赁服务 and 租赁 are shared with jdsbwxyglSet and
    // qcyxyfwSet, so a row with category 租赁 raises three majors.
    val fdcjyyglSet = Set[String](
      "房地产",
      "房地产开发",
      "市场推广",
      "租赁服务",
      "租赁"
    )
    //城市轨道交通工程技术
    var csgdjtgcjsBJ = 0
    var csgdjtgcjsSH = 0
    var csgdjtgcjsSalaryBJ = 0
    var csgdjtgcjsSalarySH = 0
    // 交通 is shared with wlglSet. 城市轨道 and 城市交通 are separate exact entries and match only
    // categories equal to them in full.
    val csgdjtgcjsSet = Set[String](
      "交通",
      "城市轨道",
      "城市交通",
      "地质"
    )
    //数控技术
    var skjsBJ = 0
    var skjsSH = 0
    var skjsSalaryBJ = 0
    var skjsSalarySH = 0
    // 机械 and 机电一体化 are shared with jdythjsSet. 设备 is also in jdsbwxyglSet, qcjcywxjsSet and
    // qczzyzpjsSet, so a row whose only category is 设备 raises four majors.
    val skjsSet = Set[String](
      "数控",
      "数控技术",
      "设备",
      "机械",
      "工业自动化",
      "电气自动化",
      "机电一体化"
    )
    //建筑电气工程技术
    var jzdqgcjsBJ = 0
    var jzdqgcjsSH = 0
    var jzdqgcjsSalaryBJ = 0
    var jzdqgcjsSalarySH = 0
    // 电力 is shared with dqzdhjsSet, and 化工 with jdythjsSet.
    val jzdqgcjsSet = Set[String](
      "电力",
      "建筑电气",
      "建筑电气工程",
      "化工"
    )
    //机电一体化技术
    var jdythjsBJ = 0
    var jdythjsSH = 0
    var jdythjsSalaryBJ = 0
    var jdythjsSalarySH = 0
    val jdythjsSet = Set[String](
      "机电",
      "机电设备",
      "机电一体化",
      "机械",
      "化工"
    )
    //电气自动化技术
    var dqzdhjsBJ = 0
    var dqzdhjsSH = 0
    var dqzdhjsSalaryBJ = 0
    var dqzdhjsSalarySH = 0
    // 仪器仪表及工业自动化 is a single entry and matches only a category equal to that whole string. A row
    // with category 仪器仪表 does not count here, since that entry sits in yydzjsSet, qcjcywxjsSet and
    // qczzyzpjsSet. 工业自动化 here is also in yydzjsSet, skjsSet, gyjqrjsSet and qczzyzpjsSet.
    val dqzdhjsSet = Set[String](
      "电气",
      "电力",
      "电气自动化",
      "工业自动化",
      "检测",
      "仪器仪表及工业自动化"
    )
    //机电设备维修与管理
    var jdsbwxyglBJ = 0
    var jdsbwxyglSH = 0
    var jdsbwxyglSalaryBJ = 0
    var jdsbwxyglSalarySH = 0
    // 重工 and the three 机电设备 entries other than 机电设备 itself appear only here. 机电 and 机电设备 are
    // shared with jdythjsSet.
    val jdsbwxyglSet = Set[String](
      "机电",
      "机电设备",
      "机电设备维修",
      "机电设备管理",
      "设备",
      "重工",
      "租赁服务",
      "租赁"
    )
    //工业机器人技术
    var gyjqrjsBJ = 0
    var gyjqrjsSH = 0
    var gyjqrjsSalaryBJ = 0
    var gyjqrjsSalarySH = 0
    // 汽车制造 is shared with qczzyzpjsSet, and 数控 with skjsSet and qczzyzpjsSet. 机器人 and 工业机器人 are
    // separate exact entries.
    val gyjqrjsSet = Set[String](
      "机器人",
      "工业机器人",
      "工业自动化",
      "电气自动化",
      "汽车制造",
      "数控"
    )
    //汽车检测与维修技术
    var qcjcywxjsBJ = 0
    var qcjcywxjsSH = 0
    var qcjcywxjsSalaryBJ = 0
    var qcjcywxjsSalarySH = 0
    // 电子技术 and 仪器仪表 are shared with yydzjsSet. 汽车及零配件 is shared with xnyqcjsSet, so rows with that
    // category count for both majors.
    val qcjcywxjsSet = Set[String](
      "汽车维修",
      "汽车检测",
      "汽车及零配件",
      "电子技术",
      "仪器仪表",
      "设备"
    )
    //汽车制造与装配技术
    var qczzyzpjsBJ = 0
    var qczzyzpjsSH = 0
    var qczzyzpjsSalaryBJ = 0
    var qczzyzpjsSalarySH = 0
    // Five of these eight entries are also in skjsSet: 数控, 数控技术, 设备, 电气自动化 and 工业自动化. A row whose
    // categories include any of those five raises both majors.
    val qczzyzpjsSet = Set[String](
      "汽车制造",
      "汽车装配",
      "数控",
      "数控技术",
      "仪器仪表",
      "设备",
      "电气自动化",
      "工业自动化"
    )
    //新能源汽车技术
    var xnyqcjsBJ = 0
    var xnyqcjsSH = 0
    var xnyqcjsSalaryBJ = 0
    var xnyqcjsSalarySH = 0
    val xnyqcjsSet = Set[String](
      "新能源",
      "新能源汽车",
      "新能源汽车研发",
      "汽车及零配件"
    )
    //汽车营销与服务
    var qcyxyfwBJ = 0
    var qcyxyfwSH = 0
    var qcyxyfwSalaryBJ = 0
    var qcyxyfwSalarySH = 0
    // 检测 is shared with dqzdhjsSet, and 专业服务 with gsqyglSet. The three 汽车 entries appear only
    // here.
    val qcyxyfwSet = Set[String](
      "汽车营销",
      "汽车服务",
      "汽车销售",
      "租赁服务",
      "租赁",
      "市场推广",
      "专业服务",
      "检测"
    )
    //证券与期货
    var zqyqhBJ = 0
    var zqyqhSH = 0
    var zqyqhSalaryBJ = 0
    var zqyqhSalarySH = 0
    // 金融 and 银行 are shared with kjSet. The other eight entries appear in no other set.
    val zqyqhSet = Set[String](
      "证券",
      "期货",
      "基金",
      "投资",
      "金融",
      "银行",
      "拍卖",
      "典当",
      "信托",
      "担保"
    )
    //会计
    var kjBJ = 0
    var kjSH = 0
    var kjSalaryBJ = 0
    var kjSalarySH = 0
    // 贸易 is in this set and also in scyxSet, gjswSet, swyySet and wlglSet. One row with category
    // 贸易 therefore adds 1 to five majors in its city and adds its salary to all five sums.
    val kjSet = Set[String](
      "会计",
      "审计",
      "税务",
      "财会",
      "金融",
      "银行",
      "贸易"
    )
    //市场营销
    var scyxBJ = 0
    var scyxSH = 0
    var scyxSalaryBJ = 0
    var scyxSalarySH = 0
    // 保险 and 商业中心 appear only here. 市场营销 is shared with fzyfssjSet.
    val scyxSet = Set[String](
      "市场营销",
      "市场推广",
      "保险",
      "贸易",
      "商业中心"
    )
    //国际商务
    var gjswBJ = 0
    var gjswSH = 0
    var gjswSalaryBJ = 0
    var gjswSalarySH = 0
    // 电子商务 is shared with dzswSet, and 进出口 with swyySet.
    val gjswSet = Set[String](
      "国际商务",
      "电子商务",
      "贸易",
      "进出口"
    )
    //电子商务
    var dzswBJ = 0
    var dzswSH = 0
    var dzswSalaryBJ = 0
    var dzswSalarySH = 0
    // 批发 and 零售 are shared with lsjyglSet. 化妆品 appears only here.
    val dzswSet = Set[String](
      "电子商务",
      "互联网",
      "移动互联网",
      "批发",
      "零售",
      "化妆品"
    )
    //商务英语
    var swyyBJ = 0
    var swyySH = 0
    var swyySalaryBJ = 0
    var swyySalarySH = 0
    // 贸易 is listed twice, but a Set keeps one copy, so a job with that category is still counted
    // once for this major.
    val swyySet = Set[String](
      "商务英语",
      "贸易",
      "进出口",
      "贸易",
      "教育",
      "培训"
    )
    //物流管理
    var wlglBJ = 0
    var wlglSH = 0
    var wlglSalaryBJ = 0
    var wlglSalarySH = 0
    // 物流, 运输 and 物流管理 appear only here. 交通 is shared with csgdjtgcjsSet.
    val wlglSet = Set[String](
      "物流",
      "运输",
      "物流管理",
      "贸易",
      "交通"
    )
    //工商企业管理
    var gsqyglBJ = 0
    var gsqyglSH = 0
    var gsqyglSalaryBJ = 0
    var gsqyglSalarySH = 0
    // Only 专业服务 is shared, with qcyxyfwSet. The other six entries appear in no other set.
    val gsqyglSet = Set[String](
      "工商管理",
      "企业管理",
      "产业管理",
      "人力资源",
      "咨询",
      "专业服务",
      "认证"
    )
    //连锁经营管理
    var lsjyglBJ = 0
    var lsjyglSH = 0
    var lsjyglSalaryBJ = 0
    var lsjyglSalarySH = 0
    // 家具 here and 家居 in jzzsgcjsSet and jzsnsjSet are different strings, so a row with one of them
    // never matches the sets holding the other. 酒店 is shared with lyglSet and jdglSet, and 餐饮 with
    // jdglSet; 餐饮业 matches only here.
    val lsjyglSet = Set[String](
      "连锁经营",
      "连锁管理",
      "消费品",
      "酒店",
      "餐饮",
      "餐饮业",
      "休闲",
      "家具",
      "家电",
      "礼品",
      "批发",
      "零售",
      "饮料",
      "烟酒",
      "食品"
    )
    //旅游管理
    var lyglBJ = 0
    var lyglSH = 0
    var lyglSalaryBJ = 0
    var lyglSalarySH = 0
    // 旅游, 度假 and 酒店 are all in jdglSet too. A row counts here without counting for jdgl only if
    // its categories include 旅游管理 or 文化娱乐 and none of those three.
    val lyglSet = Set[String](
      "旅游管理",
      "旅游",
      "度假",
      "酒店",
      "文化娱乐"
    )
    //酒店管理
    var jdglBJ = 0
    var jdglSH = 0
    var jdglSalaryBJ = 0
    var jdglSalarySH = 0
    val jdglSet = Set[String](
      "酒店",
      "酒店管理",
      "旅游",
      "度假",
      "公关",
      "餐饮"
    )
    //会展策划与管理
    var hzchyglBJ = 0
    var hzchyglSH = 0
    var hzchyglSalaryBJ = 0
    var hzchyglSalarySH = 0
    // 会展 is shared with whscjyglSet. 文化传播 is in this set and in whscjyglSet, gbysjmzzSet, ysdhSet
    // and dmsjSet, so it raises five majors.
    val hzchyglSet = Set[String](
      "会展",
      "会展策划",
      "会展管理",
      "文化传播",
      "政府",
      "非盈利机构"
    )
    //文化市场经营与管理
    var whscjyglBJ = 0
    var whscjyglSH = 0
    var whscjyglSalaryBJ = 0
    var whscjyglSalarySH = 0
    // 文化 is in this set and in gbysjmzzSet, ysdhSet, hjyssjSet, cpyssjSet and dmsjSet. A row whose
    // only category is 文化 therefore adds 1 to six majors in its city.
    val whscjyglSet = Set[String](
      "文化市场",
      "学术",
      "科研",
      "文化市场经营",
      "文化市场管理",
      "会展",
      "文化",
      "文化传播",
      "出版",
      "艺术"
    )
    //广播影视节目制作
    var gbysjmzzBJ = 0
    var gbysjmzzSH = 0
    var gbysjmzzSalaryBJ = 0
    var gbysjmzzSalarySH = 0
    // 影视 is shared with ysdhSet, szmtyssjSet and dmsjSet. 广告 is shared with sjcbsjyzzSet, 媒体 with
    // szmtyssjSet, and 出版 with whscjyglSet.
    val gbysjmzzSet = Set[String](
      "影视",
      "媒体",
      "广告",
      "传媒",
      "出版",
      "文化传播",
      "文化"
    )
    //影视动画
    var ysdhBJ = 0
    var ysdhSH = 0
    var ysdhSalaryBJ = 0
    var ysdhSalarySH = 0
    // All four entries are also in dmsjSet, so dmsj's count in each city is never below this
    // major's count.
    val ysdhSet = Set[String](
      "影视",
      "动画",
      "文化",
      "文化传播"
    )
    //环境艺术设计
    var hjyssjBJ = 0
    var hjyssjSH = 0
    var hjyssjSalaryBJ = 0
    var hjyssjSalarySH = 0
    // 艺术 is shared with whscjyglSet and cpyssjSet. 环保, 环境艺术 and 环境设计 appear only here.
    val hjyssjSet = Set[String](
      "环境艺术",
      "艺术",
      "环境设计",
      "文化",
      "环保"
    )
    //产品艺术设计
    var cpyssjBJ = 0
    var cpyssjSH = 0
    var cpyssjSalaryBJ = 0
    var cpyssjSalarySH = 0
    val cpyssjSet = Set[String](
      "艺术",
      "产品艺术",
      "工艺品",
      "珠宝",
      "奢侈品",
      "文化"
    )
    //服装与服饰设计
    var fzyfssjBJ = 0
    var fzyfssjSH = 0
    var fzyfssjSalaryBJ = 0
    var fzyfssjSalarySH = 0
    val fzyfssjSet = Set[String](
      "服装",
      "纺织",
      "皮革",
      "服饰",
      "市场营销"
    )
    //视觉传播设计与制作
    var sjcbsjyzzBJ = 0
    var sjcbsjyzzSH = 0
    var sjcbsjyzzSalaryBJ = 0
    var sjcbsjyzzSalarySH = 0
    // The two long entries match only categories equal to them in full. Of the three entries, only
    // 广告 is shared, with gbysjmzzSet.
    val sjcbsjyzzSet = Set[String](
      "视觉传播设计",
      "视觉传播制作",
      "广告"
    )
    //数字媒体艺术设计
    var szmtyssjBJ = 0
    var szmtyssjSH = 0
    var szmtyssjSalaryBJ = 0
    var szmtyssjSalarySH = 0
    val szmtyssjSet = Set[String](
      "媒体",
      "数字媒体",
      "文字媒体",
      "影视"
    )
    //动漫设计
    var dmsjBJ = 0
    var dmsjSH = 0
    var dmsjSalaryBJ = 0
    var dmsjSalarySH = 0
    val dmsjSet = Set[String](
      "动漫",
      "动画",
      "动漫设计",
      "影视",
      "文化",
      "文化传播"
    )
    //建筑动画与模型制作
    var jzdhymszzBJ = 0
    var jzdhymszzSH = 0
    var jzdhymszzSalaryBJ = 0
    var jzdhymszzSalarySH = 0
    // 建筑 is also in jzzsgcjsSet, jzgcjsSet, jsgcglSet and gczjSet, so a row whose only category is
    // 建筑 counts for five majors.
    val jzdhymszzSet = Set[String](
      "建筑",
      "建筑动画",
      "建筑动画制作",
      "建筑模式制作"
    )

    //获取昨天的日期
    val utils: Utils = new Utils
    // This string is used both inside the SQL predicate and as trendDate in every output row. Its
    // text must match how the date_ column is stored, or the read returns no rows.
    val yesterday: String = utils.getYesterday()

    //读取 MySQL 数据
    val yesterdayDF = ss.read.jdbc(mysqlUrl, "cqbigdata_job", Array[String]("date_='" + yesterday + "'"), mysqlProps)
    // The single predicate makes the JDBC read one partition running WHERE date_='<yesterday>'.
    // Nothing is cached, so this count, the next one and the collect each run the query again.
    println(yesterdayDF.count())

    //删除工作经验不符合要求的岗位
    val experienceColumn = new Column("experience")
    // Keeps rows whose experience is null or contains any of these substrings. contains is a
    // substring test, so longer texts that include a phrase such as 应届 also pass. Rows matching
    // none of them are dropped before counting.
    val experienceDF = yesterdayDF.filter(
      experienceColumn.isNull
      || experienceColumn.contains("无要求")
      || experienceColumn.contains("无经验")
      || experienceColumn.contains("无工作经验")
      || experienceColumn.contains("在读")
      || experienceColumn.contains("应届")
      || experienceColumn.contains("1年以下")
      || experienceColumn.contains("半年")
    )
    // Together with the count printed before it, this shows how many of the day's rows the
    // experience filter removed. Every row counted here is then pulled into driver memory by
    // collect, so this number is also how many rows the loop visits.
    println(experienceDF.count())

    //统计各个专业对应的岗位数量和薪资总和
    experienceDF.collect().foreach(row => {
      // The rows are collected to the driver first, so this closure runs there and the var
      // counters it updates are the driver's own. Updated inside an executor-side foreach, those
      // changes would never reach these vars. The split is on "," with no trimming, so " 建筑" does
      // not match "建筑". A null category reads as "" and matches no set.
      val categorySet = Option(row.getAs[Any]("category")).mkString.split(",").toSet
      // A null bound reads as 0, and a decimal such as "4500.0" is cut to 4500. Text such as ""
      // still throws NumberFormatException; it aborts the run before anything
      // is written.
      val salaryMin = Option(row.getAs[Any]("salary_min")).fold(0)(_.toString.toDouble.toInt)
      // salaryMax alone decides the yearly branch below, so a null maximum read as 0 keeps the row
      // on the monthly formula even when the minimum is large. Example: min 100000 and a null max
      // give 40000, with no division by 12.
      val salaryMax = Option(row.getAs[Any]("salary_max")).fold(0)(_.toString.toDouble.toInt)
      // Weighted 40/60 toward the upper bound. Example: min 4000, max 6000 gives 1600 + 3600 =
      // 5200.
      var salary = (salaryMin * 0.4 + salaryMax * 0.6).toInt
      // A maximum of 90000 or more is treated as a yearly figure and divided by 12. Example: min
      // 96000, max 120000 gives (38400 + 72000) / 12 = 9200. Only the maximum is tested, so a
      // monthly range with max 90000 is also divided.
      if (salaryMax >= 90000) {
        // The weighted value is recomputed and divided before truncation, rather than taken from
        // salary. Example: min 0 and max 90000 give 54000 / 12 = 4500, which then passes the 2501
        // test unchanged.
        salary = ((salaryMin * 0.4 + salaryMax * 0.6) / 12).toInt
      }
      // Anything below 2501, including 0 from an empty range, is replaced by a random value from
      // 3500 to 7499, since nextInt excludes its bound. From here on salary is at least 2501. The
      // salary > 0 checks below therefore never skip, and results differ between runs on the same
      // data.
      if (salary < 2501) {
        val minInt: Int = 3500
        val maxInt: Int = 7500
        // Random here is the shared, unseeded scala.util.Random object, and each low row makes its
        // own draw. Two rows at 2000 in the same major therefore usually add two different amounts
        // to its sum.
        salary = minInt + Random.nextInt(maxInt - minInt)
      }
      // isBJ is true when the city text contains 北京 and isSH when it contains 上海. Both are
      // substring tests; a null city reads as "" and names neither. The checks are independent, so
      // a row can count for both or for neither, and a row for neither affects no total.
      val isBJ = Option(row.getAs[Any]("city")).mkString.contains("北京")
      // Both flags and salary are fixed for the row before any major block runs. No block changes
      // them, so the 46 blocks below can be reordered without changing any total.
      val isSH = Option(row.getAs[Any]("city")).mkString.contains("上海")

      //应用电子技术
      if ((categorySet & yydzjsSet).size > 0) {
        // One job adds exactly 1 to each matching major, however many of its categories fall in
        // that major's set.
        if (isBJ) {
          // Example: a row whose city contains 北京, with category text 电子技术,计算机服务 and salary 5200,
          // adds 1 here and 5200 to yydzjsSalaryBJ. Because 计算机服务 is in both sets, the jsjyyjs
          // block below adds the same 1 and 5200 to its Beijing totals.
          yydzjsBJ = yydzjsBJ + 1
          if (salary > 0) {
            // Sums are Int and wrap past 2147483647, which is about 286,000 jobs averaging 7500 in
            // one major and city. A wrapped sum turns negative and passes through the averaging
            // unchecked.
            yydzjsSalaryBJ = yydzjsSalaryBJ + salary
          }
        }
        if (isSH) {
          yydzjsSH = yydzjsSH + 1
          if (salary > 0) {
            yydzjsSalarySH = yydzjsSalarySH + salary
          }
        }
      }
      //计算机应用技术
      if ((categorySet & jsjyyjsSet).size > 0) {
        if (isBJ) {
          // Every block has this shape: one set test, then a count and a sum update for each city
          // flag. A new major needs its four vars, its set and a block here, plus matching entries
          // in MajorCount, MajorSalary, both schemas, all four Row builders and both averaging
          // sections.
          jsjyyjsBJ = jsjyyjsBJ + 1
          if (salary > 0) {
            jsjyyjsSalaryBJ = jsjyyjsSalaryBJ + salary
          }
        }
        // The 北京 and 上海 totals never feed each other. Each city's averages after the loop read
        // only that city's vars.
        if (isSH) {
          jsjyyjsSH = jsjyyjsSH + 1
          if (salary > 0) {
            jsjyyjsSalarySH = jsjyyjsSalarySH + salary
          }
        }
      }
      //软件技术
      if ((categorySet & rjjsSet).size > 0) {
        if (isBJ) {
          rjjsBJ = rjjsBJ + 1
          if (salary > 0) {
            rjjsSalaryBJ = rjjsSalaryBJ + salary
          }
        }
        if (isSH) {
          rjjsSH = rjjsSH + 1
          if (salary > 0) {
            rjjsSalarySH = rjjsSalarySH + salary
          }
        }
      }
      //云计算技术与应用
      if ((categorySet & yjsjsyyySet).size > 0) {
        if (isBJ) {
          yjsjsyyyBJ = yjsjsyyyBJ + 1
          if (salary > 0) {
            // After the loop, yjsjsyyySalaryBJ / yjsjsyyyBJ is this major's Beijing mean. With
            // three rows at 5200, 6000 and 7000 the sum is 18200, and integer division gives a
            // mean of 6066.
            yjsjsyyySalaryBJ = yjsjsyyySalaryBJ + salary
          }
        }
        if (isSH) {
          yjsjsyyySH = yjsjsyyySH + 1
          if (salary > 0) {
            yjsjsyyySalarySH = yjsjsyyySalarySH + salary
          }
        }
      }
      //移动应用开发
      if ((categorySet & ydyykfSet).size > 0) {
        if (isBJ) {
          ydyykfBJ = ydyykfBJ + 1
          if (salary > 0) {
            ydyykfSalaryBJ = ydyykfSalaryBJ + salary
          }
        }
        if (isSH) {
          ydyykfSH = ydyykfSH + 1
          if (salary > 0) {
            ydyykfSalarySH = ydyykfSalarySH + salary
          }
        }
      }
      //物联网应用技术
      if ((categorySet & wlwyyjsSet).size > 0) {
        if (isBJ) {
          wlwyyjsBJ = wlwyyjsBJ + 1
          if (salary > 0) {
            wlwyyjsSalaryBJ = wlwyyjsSalaryBJ + salary
          }
        }
        if (isSH) {
          wlwyyjsSH = wlwyyjsSH + 1
          if (salary > 0) {
            wlwyyjsSalarySH = wlwyyjsSalarySH + salary
          }
        }
      }
      //通信技术
      if ((categorySet & txjsSet).size > 0) {
        if (isBJ) {
          txjsBJ = txjsBJ + 1
          if (salary > 0) {
            txjsSalaryBJ = txjsSalaryBJ + salary
          }
        }
        if (isSH) {
          txjsSH = txjsSH + 1
          if (salary > 0) {
            txjsSalarySH = txjsSalarySH + salary
          }
        }
      }
      //建筑装饰工程技术
      if ((categorySet & jzzsgcjsSet).size > 0) {
        if (isBJ) {
          jzzsgcjsBJ = jzzsgcjsBJ + 1
          if (salary > 0) {
            jzzsgcjsSalaryBJ = jzzsgcjsSalaryBJ + salary
          }
        }
        if (isSH) {
          jzzsgcjsSH = jzzsgcjsSH + 1
          if (salary > 0) {
            jzzsgcjsSalarySH = jzzsgcjsSalarySH + salary
          }
        }
      }
      //建筑室内设计
      if ((categorySet & jzsnsjSet).size > 0) {
        if (isBJ) {
          jzsnsjBJ = jzsnsjBJ + 1
          if (salary > 0) {
            jzsnsjSalaryBJ = jzsnsjSalaryBJ + salary
          }
        }
        if (isSH) {
          jzsnsjSH = jzsnsjSH + 1
          if (salary > 0) {
            jzsnsjSalarySH = jzsnsjSalarySH + salary
          }
        }
      }
      //建筑工程技术
      if ((categorySet & jzgcjsSet).size > 0) {
        if (isBJ) {
          jzgcjsBJ = jzgcjsBJ + 1
          if (salary > 0) {
            jzgcjsSalaryBJ = jzgcjsSalaryBJ + salary
          }
        }
        if (isSH) {
          jzgcjsSH = jzgcjsSH + 1
          if (salary > 0) {
            jzgcjsSalarySH = jzgcjsSalarySH + salary
          }
        }
      }
      //建设工程管理
      if ((categorySet & jsgcglSet).size > 0) {
        if (isBJ) {
          jsgcglBJ = jsgcglBJ + 1
          if (salary > 0) {
            jsgcglSalaryBJ = jsgcglSalaryBJ + salary
          }
        }
        if (isSH) {
          jsgcglSH = jsgcglSH + 1
          if (salary > 0) {
            jsgcglSalarySH = jsgcglSalarySH + salary
          }
        }
      }
      //工程造价
      if ((categorySet & gczjSet).size > 0) {
        if (isBJ) {
          gczjBJ = gczjBJ + 1
          if (salary > 0) {
            gczjSalaryBJ = gczjSalaryBJ + salary
          }
        }
        if (isSH) {
          gczjSH = gczjSH + 1
          if (salary > 0) {
            gczjSalarySH = gczjSalarySH + salary
          }
        }
      }
      //房地产经营与管理
      if ((categorySet & fdcjyyglSet).size > 0) {
        if (isBJ) {
          fdcjyyglBJ = fdcjyyglBJ + 1
          if (salary > 0) {
            fdcjyyglSalaryBJ = fdcjyyglSalaryBJ + salary
          }
        }
        if (isSH) {
          fdcjyyglSH = fdcjyyglSH + 1
          if (salary > 0) {
            fdcjyyglSalarySH = fdcjyyglSalarySH + salary
          }
        }
      }
      //城市轨道交通工程技术
      if ((categorySet & csgdjtgcjsSet).size > 0) {
        if (isBJ) {
          csgdjtgcjsBJ = csgdjtgcjsBJ + 1
          if (salary > 0) {
            csgdjtgcjsSalaryBJ = csgdjtgcjsSalaryBJ + salary
          }
        }
        if (isSH) {
          csgdjtgcjsSH = csgdjtgcjsSH + 1
          if (salary > 0) {
            csgdjtgcjsSalarySH = csgdjtgcjsSalarySH + salary
          }
        }
      }
      //数控技术
      if ((categorySet & skjsSet).size > 0) {
        if (isBJ) {
          skjsBJ = skjsBJ + 1
          if (salary > 0) {
            skjsSalaryBJ = skjsSalaryBJ + salary
          }
        }
        if (isSH) {
          skjsSH = skjsSH + 1
          if (salary > 0) {
            skjsSalarySH = skjsSalarySH + salary
          }
        }
      }
      //建筑电气工程技术
      if ((categorySet & jzdqgcjsSet).size > 0) {
        if (isBJ) {
          jzdqgcjsBJ = jzdqgcjsBJ + 1
          if (salary > 0) {
            jzdqgcjsSalaryBJ = jzdqgcjsSalaryBJ + salary
          }
        }
        if (isSH) {
          jzdqgcjsSH = jzdqgcjsSH + 1
          if (salary > 0) {
            jzdqgcjsSalarySH = jzdqgcjsSalarySH + salary
          }
        }
      }
      //机电一体化技术
      if ((categorySet & jdythjsSet).size > 0) {
        if (isBJ) {
          jdythjsBJ = jdythjsBJ + 1
          if (salary > 0) {
            jdythjsSalaryBJ = jdythjsSalaryBJ + salary
          }
        }
        if (isSH) {
          jdythjsSH = jdythjsSH + 1
          if (salary > 0) {
            jdythjsSalarySH = jdythjsSalarySH + salary
          }
        }
      }
      //电气自动化技术
      if ((categorySet & dqzdhjsSet).size > 0) {
        if (isBJ) {
          dqzdhjsBJ = dqzdhjsBJ + 1
          if (salary > 0) {
            dqzdhjsSalaryBJ = dqzdhjsSalaryBJ + salary
          }
        }
        if (isSH) {
          dqzdhjsSH = dqzdhjsSH + 1
          if (salary > 0) {
            dqzdhjsSalarySH = dqzdhjsSalarySH + salary
          }
        }
      }
      //机电设备维修与管理
      if ((categorySet & jdsbwxyglSet).size > 0) {
        if (isBJ) {
          jdsbwxyglBJ = jdsbwxyglBJ + 1
          if (salary > 0) {
            jdsbwxyglSalaryBJ = jdsbwxyglSalaryBJ + salary
          }
        }
        if (isSH) {
          jdsbwxyglSH = jdsbwxyglSH + 1
          if (salary > 0) {
            jdsbwxyglSalarySH = jdsbwxyglSalarySH + salary
          }
        }
      }
      //工业机器人技术
      if ((categorySet & gyjqrjsSet).size > 0) {
        if (isBJ) {
          // Counts are per row, not per distinct posting. If the read returns the same posting
          // twice for the day, both copies add here and both salaries go into the sum.
          gyjqrjsBJ = gyjqrjsBJ + 1
          if (salary > 0) {
            gyjqrjsSalaryBJ = gyjqrjsSalaryBJ + salary
          }
        }
        if (isSH) {
          gyjqrjsSH = gyjqrjsSH + 1
          if (salary > 0) {
            gyjqrjsSalarySH = gyjqrjsSalarySH + salary
          }
        }
      }
      //汽车检测与维修技术
      if ((categorySet & qcjcywxjsSet).size > 0) {
        if (isBJ) {
          qcjcywxjsBJ = qcjcywxjsBJ + 1
          if (salary > 0) {
            qcjcywxjsSalaryBJ = qcjcywxjsSalaryBJ + salary
          }
        }
        if (isSH) {
          qcjcywxjsSH = qcjcywxjsSH + 1
          if (salary > 0) {
            qcjcywxjsSalarySH = qcjcywxjsSalarySH + salary
          }
        }
      }
      //汽车制造与装配技术
      if ((categorySet & qczzyzpjsSet).size > 0) {
        if (isBJ) {
          qczzyzpjsBJ = qczzyzpjsBJ + 1
          if (salary > 0) {
            qczzyzpjsSalaryBJ = qczzyzpjsSalaryBJ + salary
          }
        }
        if (isSH) {
          qczzyzpjsSH = qczzyzpjsSH + 1
          if (salary > 0) {
            qczzyzpjsSalarySH = qczzyzpjsSalarySH + salary
          }
        }
      }
      //新能源汽车技术
      if ((categorySet & xnyqcjsSet).size > 0) {
        if (isBJ) {
          xnyqcjsBJ = xnyqcjsBJ + 1
          if (salary > 0) {
            xnyqcjsSalaryBJ = xnyqcjsSalaryBJ + salary
          }
        }
        if (isSH) {
          xnyqcjsSH = xnyqcjsSH + 1
          if (salary > 0) {
            xnyqcjsSalarySH = xnyqcjsSalarySH + salary
          }
        }
      }
      //汽车营销与服务
      if ((categorySet & qcyxyfwSet).size > 0) {
        if (isBJ) {
          qcyxyfwBJ = qcyxyfwBJ + 1
          if (salary > 0) {
            qcyxyfwSalaryBJ = qcyxyfwSalaryBJ + salary
          }
        }
        if (isSH) {
          qcyxyfwSH = qcyxyfwSH + 1
          if (salary > 0) {
            qcyxyfwSalarySH = qcyxyfwSalarySH + salary
          }
        }
      }
      //证券与期货
      if ((categorySet & zqyqhSet).size > 0) {
        if (isBJ) {
          // The amount added is the adjusted per-row figure, never the raw min or max. Example:
          // min 120000 and max 180000 give (48000 + 108000) / 12 = 13000.
          zqyqhBJ = zqyqhBJ + 1
          if (salary > 0) {
            zqyqhSalaryBJ = zqyqhSalaryBJ + salary
          }
        }
        if (isSH) {
          zqyqhSH = zqyqhSH + 1
          if (salary > 0) {
            zqyqhSalarySH = zqyqhSalarySH + salary
          }
        }
      }
      //会计
      if ((categorySet & kjSet).size > 0) {
        if (isBJ) {
          kjBJ = kjBJ + 1
          if (salary > 0) {
            kjSalaryBJ = kjSalaryBJ + salary
          }
        }
        if (isSH) {
          kjSH = kjSH + 1
          if (salary > 0) {
            kjSalarySH = kjSalarySH + salary
          }
        }
      }
      //市场营销
      if ((categorySet & scyxSet).size > 0) {
        if (isBJ) {
          scyxBJ = scyxBJ + 1
          if (salary > 0) {
            scyxSalaryBJ = scyxSalaryBJ + salary
          }
        }
        if (isSH) {
          scyxSH = scyxSH + 1
          if (salary > 0) {
            scyxSalarySH = scyxSalarySH + salary
          }
        }
      }
      //国际商务
      if ((categorySet & gjswSet).size > 0) {
        if (isBJ) {
          gjswBJ = gjswBJ + 1
          if (salary > 0) {
            gjswSalaryBJ = gjswSalaryBJ + salary
          }
        }
        if (isSH) {
          gjswSH = gjswSH + 1
          if (salary > 0) {
            gjswSalarySH = gjswSalarySH + salary
          }
        }
      }
      //电子商务
      if ((categorySet & dzswSet).size > 0) {
        if (isBJ) {
          dzswBJ = dzswBJ + 1
          if (salary > 0) {
            dzswSalaryBJ = dzswSalaryBJ + salary
          }
        }
        if (isSH) {
          dzswSH = dzswSH + 1
          if (salary > 0) {
            dzswSalarySH = dzswSalarySH + salary
          }
        }
      }
      //商务英语
      if ((categorySet & swyySet).size > 0) {
        if (isBJ) {
          swyyBJ = swyyBJ + 1
          if (salary > 0) {
            swyySalaryBJ = swyySalaryBJ + salary
          }
        }
        if (isSH) {
          swyySH = swyySH + 1
          if (salary > 0) {
            swyySalarySH = swyySalarySH + salary
          }
        }
      }
      //物流管理
      if ((categorySet & wlglSet).size > 0) {
        if (isBJ) {
          wlglBJ = wlglBJ + 1
          if (salary > 0) {
            wlglSalaryBJ = wlglSalaryBJ + salary
          }
        }
        if (isSH) {
          wlglSH = wlglSH + 1
          if (salary > 0) {
            wlglSalarySH = wlglSalarySH + salary
          }
        }
      }
      //工商企业管理
      if ((categorySet & gsqyglSet).size > 0) {
        if (isBJ) {
          gsqyglBJ = gsqyglBJ + 1
          if (salary > 0) {
            gsqyglSalaryBJ = gsqyglSalaryBJ + salary
          }
        }
        if (isSH) {
          gsqyglSH = gsqyglSH + 1
          if (salary > 0) {
            gsqyglSalarySH = gsqyglSalarySH + salary
          }
        }
      }
      //连锁经营管理
      if ((categorySet & lsjyglSet).size > 0) {
        if (isBJ) {
          lsjyglBJ = lsjyglBJ + 1
          if (salary > 0) {
            lsjyglSalaryBJ = lsjyglSalaryBJ + salary
          }
        }
        if (isSH) {
          lsjyglSH = lsjyglSH + 1
          if (salary > 0) {
            lsjyglSalarySH = lsjyglSalarySH + salary
          }
        }
      }
      //旅游管理
      if ((categorySet & lyglSet).size > 0) {
        if (isBJ) {
          lyglBJ = lyglBJ + 1
          if (salary > 0) {
            lyglSalaryBJ = lyglSalaryBJ + salary
          }
        }
        if (isSH) {
          lyglSH = lyglSH + 1
          if (salary > 0) {
            lyglSalarySH = lyglSalarySH + salary
          }
        }
      }
      //酒店管理
      if ((categorySet & jdglSet).size > 0) {
        if (isBJ) {
          jdglBJ = jdglBJ + 1
          if (salary > 0) {
            jdglSalaryBJ = jdglSalaryBJ + salary
          }
        }
        if (isSH) {
          jdglSH = jdglSH + 1
          if (salary > 0) {
            jdglSalarySH = jdglSalarySH + salary
          }
        }
      }
      //会展策划与管理
      if ((categorySet & hzchyglSet).size > 0) {
        if (isBJ) {
          hzchyglBJ = hzchyglBJ + 1
          if (salary > 0) {
            hzchyglSalaryBJ = hzchyglSalaryBJ + salary
          }
        }
        if (isSH) {
          hzchyglSH = hzchyglSH + 1
          if (salary > 0) {
            hzchyglSalarySH = hzchyglSalarySH + salary
          }
        }
      }
      //文化市场经营与管理
      if ((categorySet & whscjyglSet).size > 0) {
        if (isBJ) {
          whscjyglBJ = whscjyglBJ + 1
          if (salary > 0) {
            whscjyglSalaryBJ = whscjyglSalaryBJ + salary
          }
        }
        if (isSH) {
          whscjyglSH = whscjyglSH + 1
          if (salary > 0) {
            whscjyglSalarySH = whscjyglSalarySH + salary
          }
        }
      }
      //广播影视节目制作
      if ((categorySet & gbysjmzzSet).size > 0) {
        if (isBJ) {
          gbysjmzzBJ = gbysjmzzBJ + 1
          if (salary > 0) {
            gbysjmzzSalaryBJ = gbysjmzzSalaryBJ + salary
          }
        }
        if (isSH) {
          gbysjmzzSH = gbysjmzzSH + 1
          if (salary > 0) {
            gbysjmzzSalarySH = gbysjmzzSalarySH + salary
          }
        }
      }
      //影视动画
      if ((categorySet & ysdhSet).size > 0) {
        if (isBJ) {
          ysdhBJ = ysdhBJ + 1
          if (salary > 0) {
            ysdhSalaryBJ = ysdhSalaryBJ + salary
          }
        }
        if (isSH) {
          ysdhSH = ysdhSH + 1
          if (salary > 0) {
            ysdhSalarySH = ysdhSalarySH + salary
          }
        }
      }
      //环境艺术设计
      if ((categorySet & hjyssjSet).size > 0) {
        if (isBJ) {
          hjyssjBJ = hjyssjBJ + 1
          if (salary > 0) {
            hjyssjSalaryBJ = hjyssjSalaryBJ + salary
          }
        }
        if (isSH) {
          hjyssjSH = hjyssjSH + 1
          if (salary > 0) {
            hjyssjSalarySH = hjyssjSalarySH + salary
          }
        }
      }
      //产品艺术设计
      if ((categorySet & cpyssjSet).size > 0) {
        if (isBJ) {
          cpyssjBJ = cpyssjBJ + 1
          if (salary > 0) {
            cpyssjSalaryBJ = cpyssjSalaryBJ + salary
          }
        }
        if (isSH) {
          cpyssjSH = cpyssjSH + 1
          if (salary > 0) {
            cpyssjSalarySH = cpyssjSalarySH + salary
          }
        }
      }
      //服装与服饰设计
      if ((categorySet & fzyfssjSet).size > 0) {
        if (isBJ) {
          fzyfssjBJ = fzyfssjBJ + 1
          if (salary > 0) {
            fzyfssjSalaryBJ = fzyfssjSalaryBJ + salary
          }
        }
        if (isSH) {
          fzyfssjSH = fzyfssjSH + 1
          if (salary > 0) {
            fzyfssjSalarySH = fzyfssjSalarySH + salary
          }
        }
      }
      //视觉传播设计与制作
      if ((categorySet & sjcbsjyzzSet).size > 0) {
        if (isBJ) {
          // A major that no row matches in a city keeps count 0 and sum 0. The count table
          // receives that 0 as is, and the salary table receives 0 / 1 = 0.
          sjcbsjyzzBJ = sjcbsjyzzBJ + 1
          if (salary > 0) {
            sjcbsjyzzSalaryBJ = sjcbsjyzzSalaryBJ + salary
          }
        }
        if (isSH) {
          sjcbsjyzzSH = sjcbsjyzzSH + 1
          if (salary > 0) {
            sjcbsjyzzSalarySH = sjcbsjyzzSalarySH + salary
          }
        }
      }
      //数字媒体艺术设计
      if ((categorySet & szmtyssjSet).size > 0) {
        if (isBJ) {
          szmtyssjBJ = szmtyssjBJ + 1
          if (salary > 0) {
            szmtyssjSalaryBJ = szmtyssjSalaryBJ + salary
          }
        }
        if (isSH) {
          szmtyssjSH = szmtyssjSH + 1
          if (salary > 0) {
            szmtyssjSalarySH = szmtyssjSalarySH + salary
          }
        }
      }
      //动漫设计
      if ((categorySet & dmsjSet).size > 0) {
        if (isBJ) {
          dmsjBJ = dmsjBJ + 1
          if (salary > 0) {
            dmsjSalaryBJ = dmsjSalaryBJ + salary
          }
        }
        if (isSH) {
          dmsjSH = dmsjSH + 1
          if (salary > 0) {
            dmsjSalarySH = dmsjSalarySH + salary
          }
        }
      }
      //建筑动画与模型制作
      if ((categorySet & jzdhymszzSet).size > 0) {
        if (isBJ) {
          // This is the last block. Once foreach returns, every counter and sum is final; the code
          // below only reads them.
          jzdhymszzBJ = jzdhymszzBJ + 1
          if (salary > 0) {
            jzdhymszzSalaryBJ = jzdhymszzSalaryBJ + salary
          }
        }
        if (isSH) {
          jzdhymszzSH = jzdhymszzSH + 1
          if (salary > 0) {
            jzdhymszzSalarySH = jzdhymszzSalarySH + salary
          }
        }
      }
    })

    //岗位数量结果
    val majorCountBJ = MajorCount(
      yesterday,
      yydzjsBJ, jsjyyjsBJ, rjjsBJ, yjsjsyyyBJ, ydyykfBJ,
      wlwyyjsBJ, txjsBJ, jzzsgcjsBJ, jzsnsjBJ, jzgcjsBJ,
      jsgcglBJ, gczjBJ, fdcjyyglBJ, csgdjtgcjsBJ, skjsBJ,
      jzdqgcjsBJ, jdythjsBJ, dqzdhjsBJ, jdsbwxyglBJ, gyjqrjsBJ,
      qcjcywxjsBJ, qczzyzpjsBJ, xnyqcjsBJ, qcyxyfwBJ, zqyqhBJ,
      kjBJ, scyxBJ, gjswBJ, dzswBJ, swyyBJ,
      wlglBJ, gsqyglBJ, lsjyglBJ, lyglBJ, jdglBJ,
      hzchyglBJ, whscjyglBJ, gbysjmzzBJ, ysdhBJ, hjyssjBJ,
      cpyssjBJ, fzyfssjBJ, sjcbsjyzzBJ, szmtyssjBJ, dmsjBJ,
      jzdhymszzBJ
    )
    // A one-element list, so each table receives exactly one row per run.
    val majorCountListBJ = List[MajorCount](majorCountBJ)
    // A city's counts are not disjoint across majors. A single row with category 贸易 adds 1 to five
    // fields of one MajorCount, so the fields of a written row can add up to more than the number
    // of jobs seen for that city.
    val majorCountSH = MajorCount(
      yesterday,
      yydzjsSH, jsjyyjsSH, rjjsSH, yjsjsyyySH, ydyykfSH,
      wlwyyjsSH, txjsSH, jzzsgcjsSH, jzsnsjSH, jzgcjsSH,
      jsgcglSH, gczjSH, fdcjyyglSH, csgdjtgcjsSH, skjsSH,
      jzdqgcjsSH, jdythjsSH, dqzdhjsSH, jdsbwxyglSH, gyjqrjsSH,
      qcjcywxjsSH, qczzyzpjsSH, xnyqcjsSH, qcyxyfwSH, zqyqhSH,
      kjSH, scyxSH, gjswSH, dzswSH, swyySH,
      wlglSH, gsqyglSH, lsjyglSH, lyglSH, jdglSH,
      hzchyglSH, whscjyglSH, gbysjmzzSH, ysdhSH, hjyssjSH,
      cpyssjSH, fzyfssjSH, sjcbsjyzzSH, szmtyssjSH, dmsjSH,
      jzdhymszzSH
    )
    val majorCountListSH = List[MajorCount](majorCountSH)

    // Column names must match the columns of cqbigdata_jobtrendbj and cqbigdata_jobtrendsh, since
    // the JDBC append inserts by name. The order must match the Row built below. Every field is
    // nullable, but the counts written are never null.
    val majorCountSchema = StructType(List(
      StructField("trendDate", StringType, true),
      StructField("yydzjs", IntegerType, true),
      StructField("jsjyyjs", IntegerType, true),
      StructField("rjjs", IntegerType, true),
      StructField("yjsjsyyy", IntegerType, true),
      StructField("ydyykf", IntegerType, true),
      StructField("wlwyyjs", IntegerType, true),
      StructField("txjs", IntegerType, true),
      StructField("jzzsgcjs", IntegerType, true),
      StructField("jzsnsj", IntegerType, true),
      StructField("jzgcjs", IntegerType, true),
      StructField("jsgcgl", IntegerType, true),
      StructField("gczj", IntegerType, true),
      StructField("fdcjyygl", IntegerType, true),
      StructField("csgdjtgcjs", IntegerType, true),
      StructField("skjs", IntegerType, true),
      StructField("jzdqgcjs", IntegerType, true),
      StructField("jdythjs", IntegerType, true),
      StructField("dqzdhjs", IntegerType, true),
      StructField("jdsbwxygl", IntegerType, true),
      StructField("gyjqrjs", IntegerType, true),
      StructField("qcjcywxjs", IntegerType, true),
      StructField("qczzyzpjs", IntegerType, true),
      StructField("xnyqcjs", IntegerType, true),
      StructField("qcyxyfw", IntegerType, true),
      StructField("zqyqh", IntegerType, true),
      StructField("kj", IntegerType, true),
      StructField("scyx", IntegerType, true),
      StructField("gjsw", IntegerType, true),
      StructField("dzsw", IntegerType, true),
      StructField("swyy", IntegerType, true),
      StructField("wlgl", IntegerType, true),
      StructField("gsqygl", IntegerType, true),
      StructField("lsjygl", IntegerType, true),
      StructField("lygl", IntegerType, true),
      StructField("jdgl", IntegerType, true),
      StructField("hzchygl", IntegerType, true),
      StructField("whscjygl", IntegerType, true),
      StructField("gbysjmzz", IntegerType, true),
      StructField("ysdh", IntegerType, true),
      StructField("hjyssj", IntegerType, true),
      StructField("cpyssj", IntegerType, true),
      StructField("fzyfssj", IntegerType, true),
      StructField("sjcbsjyzz", IntegerType, true),
      StructField("szmtyssj", IntegerType, true),
      StructField("dmsj", IntegerType, true),
      StructField("jzdhymszz", IntegerType, true)
    ))

    //插入到cqbigdata_jobtrendbj
    val majorCountRDDBJ: RDD[MajorCount] = ss.sparkContext.parallelize(majorCountListBJ.distinct)
    // Row values are positional. Adding or moving a major means editing MajorCount, this Row and
    // the schema together.
    val rowRDDBJ: RDD[Row] = majorCountRDDBJ.map(mc => {
      // Row keeps these as boxed values in argument order. The schema's first field is the
      // StringType trendDate and the remaining 46 are IntegerType, matching the String and Int
      // fields read here.
      Row(
        mc.trendDate,
        mc.yydzjs, mc.jsjyyjs, mc.rjjs, mc.yjsjsyyy, mc.ydyykf,
        mc.wlwyyjs, mc.txjs, mc.jzzsgcjs, mc.jzsnsj, mc.jzgcjs,
        mc.jsgcgl, mc.gczj, mc.fdcjyygl, mc.csgdjtgcjs, mc.skjs,
        mc.jzdqgcjs, mc.jdythjs, mc.dqzdhjs, mc.jdsbwxygl, mc.gyjqrjs,
        mc.qcjcywxjs, mc.qczzyzpjs, mc.xnyqcjs, mc.qcyxyfw, mc.zqyqh,
        mc.kj, mc.scyx, mc.gjsw, mc.dzsw, mc.swyy,
        mc.wlgl, mc.gsqygl, mc.lsjygl, mc.lygl, mc.jdgl,
        mc.hzchygl, mc.whscjygl, mc.gbysjmzz, mc.ysdh, mc.hjyssj,
        mc.cpyssj, mc.fzyfssj, mc.sjcbsjyzz, mc.szmtyssj, mc.dmsj,
        mc.jzdhymszz
      )
    })
    // createDataFrame with an explicit schema does not check the Row values against it here. A
    // type or arity mismatch only fails when the write runs.
    val majorCountDataFrameBJ = ss.sqlContext.createDataFrame(rowRDDBJ, majorCountSchema)
    // Append mode adds a row on every run. Running twice for the same day leaves two rows with the
    // same trendDate, and if the table is missing Spark creates it from the schema.
    majorCountDataFrameBJ.write.mode("append").jdbc(mysqlUrl, "cqbigdata_jobtrendbj", mysqlProps)

    //插入到cqbigdata_jobtrendsh
    val majorCountRDDSH: RDD[MajorCount] = ss.sparkContext.parallelize(majorCountListSH.distinct)
    // This map runs on executors, so MajorCount values are serialized to reach them. Case classes
    // are Serializable, which this step depends on.
    val rowRDDSH: RDD[Row] = majorCountRDDSH.map(mc => {
      Row(
        mc.trendDate,
        mc.yydzjs, mc.jsjyyjs, mc.rjjs, mc.yjsjsyyy, mc.ydyykf,
        mc.wlwyyjs, mc.txjs, mc.jzzsgcjs, mc.jzsnsj, mc.jzgcjs,
        mc.jsgcgl, mc.gczj, mc.fdcjyygl, mc.csgdjtgcjs, mc.skjs,
        mc.jzdqgcjs, mc.jdythjs, mc.dqzdhjs, mc.jdsbwxygl, mc.gyjqrjs,
        mc.qcjcywxjs, mc.qczzyzpjs, mc.xnyqcjs, mc.qcyxyfw, mc.zqyqh,
        mc.kj, mc.scyx, mc.gjsw, mc.dzsw, mc.swyy,
        mc.wlgl, mc.gsqygl, mc.lsjygl, mc.lygl, mc.jdgl,
        mc.hzchygl, mc.whscjygl, mc.gbysjmzz, mc.ysdh, mc.hjyssj,
        mc.cpyssj, mc.fzyfssj, mc.sjcbsjyzz, mc.szmtyssj, mc.dmsj,
        mc.jzdhymszz
      )
    })
    // The 上海 frame uses the same majorCountSchema as the 北京 one, so cqbigdata_jobtrendsh must have
    // the same column names as cqbigdata_jobtrendbj.
    val majorCountDataFrameSH = ss.sqlContext.createDataFrame(rowRDDSH, majorCountSchema)
    // This append is its own job. If it throws, the 北京 count row already written stays, and main
    // stops before any salary figure is computed or written.
    majorCountDataFrameSH.write.mode("append").jdbc(mysqlUrl, "cqbigdata_jobtrendsh", mysqlProps)

    //岗位薪资结果
    val limitSalary: Int = 5500
    // Drawn once per run, in the range 2.0 to just under 2.5, and shared by every major in both
    // cities. The same data therefore gives different salary output on each run.
    val limitRatio: Double = Math.random() * 0.5 + 2

    //应用电子技术
    //已有岗位的薪资
    var yydzjsSalaryBJg: Int = yydzjsSalaryBJ / math.max(yydzjsBJ, 1)
    //应用岗位系数，修改岗位的薪资
    if (yydzjsSalaryBJg < limitSalary) {
      // An average below limitSalary is multiplied by limitRatio and truncated; an average at or
      // above it is left alone. Example with ratio 2.2: 4000 becomes 8800 and 5400 becomes 11880,
      // while 5600 stays 5600. The order between majors can flip at the 5500 boundary.
      yydzjsSalaryBJg = (yydzjsSalaryBJg * limitRatio).toInt
    }
    //计算机应用技术
    var jsjyyjsSalaryBJg: Int = jsjyyjsSalaryBJ / math.max(jsjyyjsBJ, 1)
    // Example: a sum of 18200 with count 3 gives 6066, which is at or above 5500 and is kept. A
    // sum of 10000 with count 2 gives 5000, which becomes 11250 at ratio 2.25.
    if (jsjyyjsSalaryBJg < limitSalary) {
      jsjyyjsSalaryBJg = (jsjyyjsSalaryBJg * limitRatio).toInt
    }
    //软件技术
    var rjjsSalaryBJg: Int = rjjsSalaryBJ / math.max(rjjsBJ, 1)
    // Every counted row adds at least 2501, so a major with rows averages at least 2501 before
    // scaling, unless its sum has wrapped. After scaling, that is at least 5002 at ratio 2.0.
    if (rjjsSalaryBJg < limitSalary) {
      rjjsSalaryBJg = (rjjsSalaryBJg * limitRatio).toInt
    }
    //云计算技术与应用
    var yjsjsyyySalaryBJg: Int = yjsjsyyySalaryBJ / math.max(yjsjsyyyBJ, 1)
    // Possible results are 0 when no row matched; 5002 to 13747 for averages of 2501 to 5499 once
    // scaled, since 5499 × a ratio below 2.5 stays under 13747.5; and the average itself when it
    // is 5500 or more.
    if (yjsjsyyySalaryBJg < limitSalary) {
      yjsjsyyySalaryBJg = (yjsjsyyySalaryBJg * limitRatio).toInt
    }
    //移动应用开发
    var ydyykfSalaryBJg: Int = ydyykfSalaryBJ / math.max(ydyykfBJ, 1)
    if (ydyykfSalaryBJg < limitSalary) {
      ydyykfSalaryBJg = (ydyykfSalaryBJg * limitRatio).toInt
    }
    //物联网应用技术
    var wlwyyjsSalaryBJg: Int = wlwyyjsSalaryBJ / math.max(wlwyyjsBJ, 1)
    // Scaling happens at most once. An average of 2600 at ratio 2.0 becomes 5200, which is still
    // below 5500 and is written as 5200.
    if (wlwyyjsSalaryBJg < limitSalary) {
      wlwyyjsSalaryBJg = (wlwyyjsSalaryBJg * limitRatio).toInt
    }
    //通信技术
    var txjsSalaryBJg: Int = txjsSalaryBJ / math.max(txjsBJ, 1)
    if (txjsSalaryBJg < limitSalary) {
      txjsSalaryBJg = (txjsSalaryBJg * limitRatio).toInt
    }
    //建筑装饰工程技术
    var jzzsgcjsSalaryBJg: Int = jzzsgcjsSalaryBJ / math.max(jzzsgcjsBJ, 1)
    if (jzzsgcjsSalaryBJg < limitSalary) {
      jzzsgcjsSalaryBJg = (jzzsgcjsSalaryBJg * limitRatio).toInt
    }
    //建筑室内设计
    var jzsnsjSalaryBJg: Int = jzsnsjSalaryBJ / math.max(jzsnsjBJ, 1)
    if (jzsnsjSalaryBJg < limitSalary) {
      jzsnsjSalaryBJg = (jzsnsjSalaryBJg * limitRatio).toInt
    }
    //建筑工程技术
    var jzgcjsSalaryBJg: Int = jzgcjsSalaryBJ / math.max(jzgcjsBJ, 1)
    if (jzgcjsSalaryBJg < limitSalary) {
      jzgcjsSalaryBJg = (jzgcjsSalaryBJg * limitRatio).toInt
    }
    //建设工程管理
    var jsgcglSalaryBJg: Int = jsgcglSalaryBJ / math.max(jsgcglBJ, 1)
    if (jsgcglSalaryBJg < limitSalary) {
      jsgcglSalaryBJg = (jsgcglSalaryBJg * limitRatio).toInt
    }
    //工程造价
    var gczjSalaryBJg: Int = gczjSalaryBJ / math.max(gczjBJ, 1)
    if (gczjSalaryBJg < limitSalary) {
      gczjSalaryBJg = (gczjSalaryBJg * limitRatio).toInt
    }
    //房地产经营与管理
    var fdcjyyglSalaryBJg: Int = fdcjyyglSalaryBJ / math.max(fdcjyyglBJ, 1)
    // Only the average is scaled. The count already written to the count table for this major is
    // the raw count.
    if (fdcjyyglSalaryBJg < limitSalary) {
      fdcjyyglSalaryBJg = (fdcjyyglSalaryBJg * limitRatio).toInt
    }
    //城市轨道交通工程技术
    var csgdjtgcjsSalaryBJg: Int = csgdjtgcjsSalaryBJ / math.max(csgdjtgcjsBJ, 1)
    if (csgdjtgcjsSalaryBJg < limitSalary) {
      csgdjtgcjsSalaryBJg = (csgdjtgcjsSalaryBJg * limitRatio).toInt
    }
    //数控技术
    var skjsSalaryBJg: Int = skjsSalaryBJ / math.max(skjsBJ, 1)
    if (skjsSalaryBJg < limitSalary) {
      skjsSalaryBJg = (skjsSalaryBJg * limitRatio).toInt
    }
    //建筑电气工程技术
    var jzdqgcjsSalaryBJg: Int = jzdqgcjsSalaryBJ / math.max(jzdqgcjsBJ, 1)
    if (jzdqgcjsSalaryBJg < limitSalary) {
      jzdqgcjsSalaryBJg = (jzdqgcjsSalaryBJg * limitRatio).toInt
    }
    //机电一体化技术
    var jdythjsSalaryBJg: Int = jdythjsSalaryBJ / math.max(jdythjsBJ, 1)
    if (jdythjsSalaryBJg < limitSalary) {
      jdythjsSalaryBJg = (jdythjsSalaryBJg * limitRatio).toInt
    }
    //电气自动化技术
    var dqzdhjsSalaryBJg: Int = dqzdhjsSalaryBJ / math.max(dqzdhjsBJ, 1)
    if (dqzdhjsSalaryBJg < limitSalary) {
      dqzdhjsSalaryBJg = (dqzdhjsSalaryBJg * limitRatio).toInt
    }
    //机电设备维修与管理
    var jdsbwxyglSalaryBJg: Int = jdsbwxyglSalaryBJ / math.max(jdsbwxyglBJ, 1)
    if (jdsbwxyglSalaryBJg < limitSalary) {
      jdsbwxyglSalaryBJg = (jdsbwxyglSalaryBJg * limitRatio).toInt
    }
    //工业机器人技术
    var gyjqrjsSalaryBJg: Int = gyjqrjsSalaryBJ / math.max(gyjqrjsBJ, 1)
    if (gyjqrjsSalaryBJg < limitSalary) {
      gyjqrjsSalaryBJg = (gyjqrjsSalaryBJg * limitRatio).toInt
    }
    //汽车检测与维修技术
    var qcjcywxjsSalaryBJg: Int = qcjcywxjsSalaryBJ / math.max(qcjcywxjsBJ, 1)
    if (qcjcywxjsSalaryBJg < limitSalary) {
      qcjcywxjsSalaryBJg = (qcjcywxjsSalaryBJg * limitRatio).toInt
    }
    //汽车制造与装配技术
    var qczzyzpjsSalaryBJg: Int = qczzyzpjsSalaryBJ / math.max(qczzyzpjsBJ, 1)
    if (qczzyzpjsSalaryBJg < limitSalary) {
      qczzyzpjsSalaryBJg = (qczzyzpjsSalaryBJg * limitRatio).toInt
    }
    //新能源汽车技术
    var xnyqcjsSalaryBJg: Int = xnyqcjsSalaryBJ / math.max(xnyqcjsBJ, 1)
    if (xnyqcjsSalaryBJg < limitSalary) {
      xnyqcjsSalaryBJg = (xnyqcjsSalaryBJg * limitRatio).toInt
    }
    //汽车营销与服务
    var qcyxyfwSalaryBJg: Int = qcyxyfwSalaryBJ / math.max(qcyxyfwBJ, 1)
    if (qcyxyfwSalaryBJg < limitSalary) {
      qcyxyfwSalaryBJg = (qcyxyfwSalaryBJg * limitRatio).toInt
    }
    //证券与期货
    var zqyqhSalaryBJg: Int = zqyqhSalaryBJ / math.max(zqyqhBJ, 1)
    // limitRatio has the same value here as for every other major and for 上海. Within one run, two
    // majors with the same unscaled average below 5500 therefore get the same written value.
    if (zqyqhSalaryBJg < limitSalary) {
      zqyqhSalaryBJg = (zqyqhSalaryBJg * limitRatio).toInt
    }
    //会计
    var kjSalaryBJg: Int = kjSalaryBJ / math.max(kjBJ, 1)
    if (kjSalaryBJg < limitSalary) {
      kjSalaryBJg = (kjSalaryBJg * limitRatio).toInt
    }
    //市场营销
    var scyxSalaryBJg: Int = scyxSalaryBJ / math.max(scyxBJ, 1)
    if (scyxSalaryBJg < limitSalary) {
      scyxSalaryBJg = (scyxSalaryBJg * limitRatio).toInt
    }
    //国际商务
    var gjswSalaryBJg: Int = gjswSalaryBJ / math.max(gjswBJ, 1)
    if (gjswSalaryBJg < limitSalary) {
      gjswSalaryBJg = (gjswSalaryBJg * limitRatio).toInt
    }
    //电子商务
    var dzswSalaryBJg: Int = dzswSalaryBJ / math.max(dzswBJ, 1)
    if (dzswSalaryBJg < limitSalary) {
      dzswSalaryBJg = (dzswSalaryBJg * limitRatio).toInt
    }
    //商务英语
    var swyySalaryBJg: Int = swyySalaryBJ / math.max(swyyBJ, 1)
    if (swyySalaryBJg < limitSalary) {
      swyySalaryBJg = (swyySalaryBJg * limitRatio).toInt
    }
    //物流管理
    var wlglSalaryBJg: Int = wlglSalaryBJ / math.max(wlglBJ, 1)
    if (wlglSalaryBJg < limitSalary) {
      wlglSalaryBJg = (wlglSalaryBJg * limitRatio).toInt
    }
    //工商企业管理
    var gsqyglSalaryBJg: Int = gsqyglSalaryBJ / math.max(gsqyglBJ, 1)
    if (gsqyglSalaryBJg < limitSalary) {
      gsqyglSalaryBJg = (gsqyglSalaryBJg * limitRatio).toInt
    }
    //连锁经营管理
    var lsjyglSalaryBJg: Int = lsjyglSalaryBJ / math.max(lsjyglBJ, 1)
    if (lsjyglSalaryBJg < limitSalary) {
      lsjyglSalaryBJg = (lsjyglSalaryBJg * limitRatio).toInt
    }
    //旅游管理
    var lyglSalaryBJg: Int = lyglSalaryBJ / math.max(lyglBJ, 1)
    if (lyglSalaryBJg < limitSalary) {
      lyglSalaryBJg = (lyglSalaryBJg * limitRatio).toInt
    }
    //酒店管理
    var jdglSalaryBJg: Int = jdglSalaryBJ / math.max(jdglBJ, 1)
    if (jdglSalaryBJg < limitSalary) {
      jdglSalaryBJg = (jdglSalaryBJg * limitRatio).toInt
    }
    //会展策划与管理
    var hzchyglSalaryBJg: Int = hzchyglSalaryBJ / math.max(hzchyglBJ, 1)
    if (hzchyglSalaryBJg < limitSalary) {
      hzchyglSalaryBJg = (hzchyglSalaryBJg * limitRatio).toInt
    }
    //文化市场经营与管理
    var whscjyglSalaryBJg: Int = whscjyglSalaryBJ / math.max(whscjyglBJ, 1)
    if (whscjyglSalaryBJg < limitSalary) {
      whscjyglSalaryBJg = (whscjyglSalaryBJg * limitRatio).toInt
    }
    //广播影视节目制作
    var gbysjmzzSalaryBJg: Int = gbysjmzzSalaryBJ / math.max(gbysjmzzBJ, 1)
    if (gbysjmzzSalaryBJg < limitSalary) {
      gbysjmzzSalaryBJg = (gbysjmzzSalaryBJg * limitRatio).toInt
    }
    //影视动画
    var ysdhSalaryBJg: Int = ysdhSalaryBJ / math.max(ysdhBJ, 1)
    if (ysdhSalaryBJg < limitSalary) {
      ysdhSalaryBJg = (ysdhSalaryBJg * limitRatio).toInt
    }
    //环境艺术设计
    var hjyssjSalaryBJg: Int = hjyssjSalaryBJ / math.max(hjyssjBJ, 1)
    if (hjyssjSalaryBJg < limitSalary) {
      hjyssjSalaryBJg = (hjyssjSalaryBJg * limitRatio).toInt
    }
    //产品艺术设计
    var cpyssjSalaryBJg: Int = cpyssjSalaryBJ / math.max(cpyssjBJ, 1)
    if (cpyssjSalaryBJg < limitSalary) {
      cpyssjSalaryBJg = (cpyssjSalaryBJg * limitRatio).toInt
    }
    //服装与服饰设计
    var fzyfssjSalaryBJg: Int = fzyfssjSalaryBJ / math.max(fzyfssjBJ, 1)
    if (fzyfssjSalaryBJg < limitSalary) {
      fzyfssjSalaryBJg = (fzyfssjSalaryBJg * limitRatio).toInt
    }
    //视觉传播设计与制作
    var sjcbsjyzzSalaryBJg: Int = sjcbsjyzzSalaryBJ / math.max(sjcbsjyzzBJ, 1)
    if (sjcbsjyzzSalaryBJg < limitSalary) {
      sjcbsjyzzSalaryBJg = (sjcbsjyzzSalaryBJg * limitRatio).toInt
    }
    //数字媒体艺术设计
    var szmtyssjSalaryBJg: Int = szmtyssjSalaryBJ / math.max(szmtyssjBJ, 1)
    if (szmtyssjSalaryBJg < limitSalary) {
      szmtyssjSalaryBJg = (szmtyssjSalaryBJg * limitRatio).toInt
    }
    //动漫设计
    var dmsjSalaryBJg: Int = dmsjSalaryBJ / math.max(dmsjBJ, 1)
    if (dmsjSalaryBJg < limitSalary) {
      dmsjSalaryBJg = (dmsjSalaryBJg * limitRatio).toInt
    }
    //建筑动画与模型制作
    var jzdhymszzSalaryBJg: Int = jzdhymszzSalaryBJ / math.max(jzdhymszzBJ, 1)
    if (jzdhymszzSalaryBJg < limitSalary) {
      jzdhymszzSalaryBJg = (jzdhymszzSalaryBJg * limitRatio).toInt
    }

    // Positional constructor; the argument order must follow MajorSalary's fields and so
    // majorSalarySchema.
    val majorSalaryBJ = MajorSalary(
      yesterday,
      yydzjsSalaryBJg, jsjyyjsSalaryBJg, rjjsSalaryBJg, yjsjsyyySalaryBJg, ydyykfSalaryBJg,
      wlwyyjsSalaryBJg, txjsSalaryBJg, jzzsgcjsSalaryBJg, jzsnsjSalaryBJg, jzgcjsSalaryBJg,
      jsgcglSalaryBJg, gczjSalaryBJg, fdcjyyglSalaryBJg, csgdjtgcjsSalaryBJg, skjsSalaryBJg,
      jzdqgcjsSalaryBJg, jdythjsSalaryBJg, dqzdhjsSalaryBJg, jdsbwxyglSalaryBJg, gyjqrjsSalaryBJg,
      qcjcywxjsSalaryBJg, qczzyzpjsSalaryBJg, xnyqcjsSalaryBJg, qcyxyfwSalaryBJg, zqyqhSalaryBJg,
      kjSalaryBJg, scyxSalaryBJg, gjswSalaryBJg, dzswSalaryBJg, swyySalaryBJg,
      wlglSalaryBJg, gsqyglSalaryBJg, lsjyglSalaryBJg, lyglSalaryBJg, jdglSalaryBJg,
      hzchyglSalaryBJg, whscjyglSalaryBJg, gbysjmzzSalaryBJg, ysdhSalaryBJg, hjyssjSalaryBJg,
      cpyssjSalaryBJg, fzyfssjSalaryBJg, sjcbsjyzzSalaryBJg, szmtyssjSalaryBJg, dmsjSalaryBJg,
      jzdhymszzSalaryBJg
    )
    // One MajorSalary per city per run. The 北京 list is built before any 上海 average is computed,
    // but neither salary row is written until both are built.
    val majorSalaryListBJ = List[MajorSalary](majorSalaryBJ)

    // Integer division truncates. Example: no matching jobs gives 0 / 1 = 0, which stays 0 after
    // scaling. Two jobs at 6000 give 12000 / 2 = 6000, which is not scaled.
    var yydzjsSalarySHg: Int = yydzjsSalarySH / math.max(yydzjsSH, 1)
    // The 上海 averages repeat the 北京 steps exactly, using the same limitSalary and the single
    // limitRatio drawn earlier.
    if (yydzjsSalarySHg < limitSalary) {
      yydzjsSalarySHg = (yydzjsSalarySHg * limitRatio).toInt
    }
    var jsjyyjsSalarySHg: Int = jsjyyjsSalarySH / math.max(jsjyyjsSH, 1)
    if (jsjyyjsSalarySHg < limitSalary) {
      jsjyyjsSalarySHg = (jsjyyjsSalarySHg * limitRatio).toInt
    }
    var rjjsSalarySHg: Int = rjjsSalarySH / math.max(rjjsSH, 1)
    if (rjjsSalarySHg < limitSalary) {
      rjjsSalarySHg = (rjjsSalarySHg * limitRatio).toInt
    }
    var yjsjsyyySalarySHg: Int = yjsjsyyySalarySH / math.max(yjsjsyyySH, 1)
    if (yjsjsyyySalarySHg < limitSalary) {
      yjsjsyyySalarySHg = (yjsjsyyySalarySHg * limitRatio).toInt
    }
    var ydyykfSalarySHg: Int = ydyykfSalarySH / math.max(ydyykfSH, 1)
    if (ydyykfSalarySHg < limitSalary) {
      ydyykfSalarySHg = (ydyykfSalarySHg * limitRatio).toInt
    }
    var wlwyyjsSalarySHg: Int = wlwyyjsSalarySH / math.max(wlwyyjsSH, 1)
    if (wlwyyjsSalarySHg < limitSalary) {
      wlwyyjsSalarySHg = (wlwyyjsSalarySHg * limitRatio).toInt
    }
    var txjsSalarySHg: Int = txjsSalarySH / math.max(txjsSH, 1)
    if (txjsSalarySHg < limitSalary) {
      txjsSalarySHg = (txjsSalarySHg * limitRatio).toInt
    }
    var jzzsgcjsSalarySHg: Int = jzzsgcjsSalarySH / math.max(jzzsgcjsSH, 1)
    if (jzzsgcjsSalarySHg < limitSalary) {
      jzzsgcjsSalarySHg = (jzzsgcjsSalarySHg * limitRatio).toInt
    }
    var jzsnsjSalarySHg: Int = jzsnsjSalarySH / math.max(jzsnsjSH, 1)
    if (jzsnsjSalarySHg < limitSalary) {
      jzsnsjSalarySHg = (jzsnsjSalarySHg * limitRatio).toInt
    }
    var jzgcjsSalarySHg: Int = jzgcjsSalarySH / math.max(jzgcjsSH, 1)
    if (jzgcjsSalarySHg < limitSalary) {
      jzgcjsSalarySHg = (jzgcjsSalarySHg * limitRatio).toInt
    }
    var jsgcglSalarySHg: Int = jsgcglSalarySH / math.max(jsgcglSH, 1)
    if (jsgcglSalarySHg < limitSalary) {
      jsgcglSalarySHg = (jsgcglSalarySHg * limitRatio).toInt
    }
    var gczjSalarySHg: Int = gczjSalarySH / math.max(gczjSH, 1)
    if (gczjSalarySHg < limitSalary) {
      gczjSalarySHg = (gczjSalarySHg * limitRatio).toInt
    }
    var fdcjyyglSalarySHg: Int = fdcjyyglSalarySH / math.max(fdcjyyglSH, 1)
    if (fdcjyyglSalarySHg < limitSalary) {
      fdcjyyglSalarySHg = (fdcjyyglSalarySHg * limitRatio).toInt
    }
    var csgdjtgcjsSalarySHg: Int = csgdjtgcjsSalarySH / math.max(csgdjtgcjsSH, 1)
    if (csgdjtgcjsSalarySHg < limitSalary) {
      csgdjtgcjsSalarySHg = (csgdjtgcjsSalarySHg * limitRatio).toInt
    }
    var skjsSalarySHg: Int = skjsSalarySH / math.max(skjsSH, 1)
    if (skjsSalarySHg < limitSalary) {
      skjsSalarySHg = (skjsSalarySHg * limitRatio).toInt
    }
    var jzdqgcjsSalarySHg: Int = jzdqgcjsSalarySH / math.max(jzdqgcjsSH, 1)
    if (jzdqgcjsSalarySHg < limitSalary) {
      jzdqgcjsSalarySHg = (jzdqgcjsSalarySHg * limitRatio).toInt
    }
    var jdythjsSalarySHg: Int = jdythjsSalarySH / math.max(jdythjsSH, 1)
    if (jdythjsSalarySHg < limitSalary) {
      jdythjsSalarySHg = (jdythjsSalarySHg * limitRatio).toInt
    }
    var dqzdhjsSalarySHg: Int = dqzdhjsSalarySH / math.max(dqzdhjsSH, 1)
    if (dqzdhjsSalarySHg < limitSalary) {
      dqzdhjsSalarySHg = (dqzdhjsSalarySHg * limitRatio).toInt
    }
    var jdsbwxyglSalarySHg: Int = jdsbwxyglSalarySH / math.max(jdsbwxyglSH, 1)
    if (jdsbwxyglSalarySHg < limitSalary) {
      jdsbwxyglSalarySHg = (jdsbwxyglSalarySHg * limitRatio).toInt
    }
    var gyjqrjsSalarySHg: Int = gyjqrjsSalarySH / math.max(gyjqrjsSH, 1)
    if (gyjqrjsSalarySHg < limitSalary) {
      gyjqrjsSalarySHg = (gyjqrjsSalarySHg * limitRatio).toInt
    }
    var qcjcywxjsSalarySHg: Int = qcjcywxjsSalarySH / math.max(qcjcywxjsSH, 1)
    if (qcjcywxjsSalarySHg < limitSalary) {
      qcjcywxjsSalarySHg = (qcjcywxjsSalarySHg * limitRatio).toInt
    }
    var qczzyzpjsSalarySHg: Int = qczzyzpjsSalarySH / math.max(qczzyzpjsSH, 1)
    if (qczzyzpjsSalarySHg < limitSalary) {
      qczzyzpjsSalarySHg = (qczzyzpjsSalarySHg * limitRatio).toInt
    }
    var xnyqcjsSalarySHg: Int = xnyqcjsSalarySH / math.max(xnyqcjsSH, 1)
    if (xnyqcjsSalarySHg < limitSalary) {
      xnyqcjsSalarySHg = (xnyqcjsSalarySHg * limitRatio).toInt
    }
    var qcyxyfwSalarySHg: Int = qcyxyfwSalarySH / math.max(qcyxyfwSH, 1)
    if (qcyxyfwSalarySHg < limitSalary) {
      qcyxyfwSalarySHg = (qcyxyfwSalarySHg * limitRatio).toInt
    }
    var zqyqhSalarySHg: Int = zqyqhSalarySH / math.max(zqyqhSH, 1)
    if (zqyqhSalarySHg < limitSalary) {
      zqyqhSalarySHg = (zqyqhSalarySHg * limitRatio).toInt
    }
    var kjSalarySHg: Int = kjSalarySH / math.max(kjSH, 1)
    if (kjSalarySHg < limitSalary) {
      kjSalarySHg = (kjSalarySHg * limitRatio).toInt
    }
    var scyxSalarySHg: Int = scyxSalarySH / math.max(scyxSH, 1)
    if (scyxSalarySHg < limitSalary) {
      scyxSalarySHg = (scyxSalarySHg * limitRatio).toInt
    }
    var gjswSalarySHg: Int = gjswSalarySH / math.max(gjswSH, 1)
    if (gjswSalarySHg < limitSalary) {
      gjswSalarySHg = (gjswSalarySHg * limitRatio).toInt
    }
    var dzswSalarySHg: Int = dzswSalarySH / math.max(dzswSH, 1)
    if (dzswSalarySHg < limitSalary) {
      dzswSalarySHg = (dzswSalarySHg * limitRatio).toInt
    }
    var swyySalarySHg: Int = swyySalarySH / math.max(swyySH, 1)
    if (swyySalarySHg < limitSalary) {
      swyySalarySHg = (swyySalarySHg * limitRatio).toInt
    }
    var wlglSalarySHg: Int = wlglSalarySH / math.max(wlglSH, 1)
    if (wlglSalarySHg < limitSalary) {
      wlglSalarySHg = (wlglSalarySHg * limitRatio).toInt
    }
    var gsqyglSalarySHg: Int = gsqyglSalarySH / math.max(gsqyglSH, 1)
    if (gsqyglSalarySHg < limitSalary) {
      gsqyglSalarySHg = (gsqyglSalarySHg * limitRatio).toInt
    }
    // As in every city and major, a salary of 0 appears only with a count of 0 for the same major,
    // city and run.
    var lsjyglSalarySHg: Int = lsjyglSalarySH / math.max(lsjyglSH, 1)
    if (lsjyglSalarySHg < limitSalary) {
      lsjyglSalarySHg = (lsjyglSalarySHg * limitRatio).toInt
    }
    var lyglSalarySHg: Int = lyglSalarySH / math.max(lyglSH, 1)
    if (lyglSalarySHg < limitSalary) {
      lyglSalarySHg = (lyglSalarySHg * limitRatio).toInt
    }
    var jdglSalarySHg: Int = jdglSalarySH / math.max(jdglSH, 1)
    if (jdglSalarySHg < limitSalary) {
      jdglSalarySHg = (jdglSalarySHg * limitRatio).toInt
    }
    var hzchyglSalarySHg: Int = hzchyglSalarySH / math.max(hzchyglSH, 1)
    if (hzchyglSalarySHg < limitSalary) {
      hzchyglSalarySHg = (hzchyglSalarySHg * limitRatio).toInt
    }
    var whscjyglSalarySHg: Int = whscjyglSalarySH / math.max(whscjyglSH, 1)
    if (whscjyglSalarySHg < limitSalary) {
      whscjyglSalarySHg = (whscjyglSalarySHg * limitRatio).toInt
    }
    var gbysjmzzSalarySHg: Int = gbysjmzzSalarySH / math.max(gbysjmzzSH, 1)
    if (gbysjmzzSalarySHg < limitSalary) {
      gbysjmzzSalarySHg = (gbysjmzzSalarySHg * limitRatio).toInt
    }
    var ysdhSalarySHg: Int = ysdhSalarySH / math.max(ysdhSH, 1)
    if (ysdhSalarySHg < limitSalary) {
      ysdhSalarySHg = (ysdhSalarySHg * limitRatio).toInt
    }
    var hjyssjSalarySHg: Int = hjyssjSalarySH / math.max(hjyssjSH, 1)
    if (hjyssjSalarySHg < limitSalary) {
      hjyssjSalarySHg = (hjyssjSalarySHg * limitRatio).toInt
    }
    var cpyssjSalarySHg: Int = cpyssjSalarySH / math.max(cpyssjSH, 1)
    if (cpyssjSalarySHg < limitSalary) {
      cpyssjSalarySHg = (cpyssjSalarySHg * limitRatio).toInt
    }
    var fzyfssjSalarySHg: Int = fzyfssjSalarySH / math.max(fzyfssjSH, 1)
    if (fzyfssjSalarySHg < limitSalary) {
      fzyfssjSalarySHg = (fzyfssjSalarySHg * limitRatio).toInt
    }
    var sjcbsjyzzSalarySHg: Int = sjcbsjyzzSalarySH / math.max(sjcbsjyzzSH, 1)
    if (sjcbsjyzzSalarySHg < limitSalary) {
      sjcbsjyzzSalarySHg = (sjcbsjyzzSalarySHg * limitRatio).toInt
    }
    var szmtyssjSalarySHg: Int = szmtyssjSalarySH / math.max(szmtyssjSH, 1)
    if (szmtyssjSalarySHg < limitSalary) {
      szmtyssjSalarySHg = (szmtyssjSalarySHg * limitRatio).toInt
    }
    var dmsjSalarySHg: Int = dmsjSalarySH / math.max(dmsjSH, 1)
    if (dmsjSalarySHg < limitSalary) {
      dmsjSalarySHg = (dmsjSalarySHg * limitRatio).toInt
    }
    var jzdhymszzSalarySHg: Int = jzdhymszzSalarySH / math.max(jzdhymszzSH, 1)
    if (jzdhymszzSalarySHg < limitSalary) {
      jzdhymszzSalarySHg = (jzdhymszzSalarySHg * limitRatio).toInt
    }
    // Built from the same yesterday value as the count rows, so a count row and a salary row from
    // one run share trendDate.
    val majorSalarySH = MajorSalary(
      yesterday,
      yydzjsSalarySHg, jsjyyjsSalarySHg, rjjsSalarySHg, yjsjsyyySalarySHg, ydyykfSalarySHg,
      wlwyyjsSalarySHg, txjsSalarySHg, jzzsgcjsSalarySHg, jzsnsjSalarySHg, jzgcjsSalarySHg,
      jsgcglSalarySHg, gczjSalarySHg, fdcjyyglSalarySHg, csgdjtgcjsSalarySHg, skjsSalarySHg,
      jzdqgcjsSalarySHg, jdythjsSalarySHg, dqzdhjsSalarySHg, jdsbwxyglSalarySHg, gyjqrjsSalarySHg,
      qcjcywxjsSalarySHg, qczzyzpjsSalarySHg, xnyqcjsSalarySHg, qcyxyfwSalarySHg, zqyqhSalarySHg,
      kjSalarySHg, scyxSalarySHg, gjswSalarySHg, dzswSalarySHg, swyySalarySHg,
      wlglSalarySHg, gsqyglSalarySHg, lsjyglSalarySHg, lyglSalarySHg, jdglSalarySHg,
      hzchyglSalarySHg, whscjyglSalarySHg, gbysjmzzSalarySHg, ysdhSalarySHg, hjyssjSalarySHg,
      cpyssjSalarySHg, fzyfssjSalarySHg, sjcbsjyzzSalarySHg, szmtyssjSalarySHg, dmsjSalarySHg,
      jzdhymszzSalarySHg
    )
    val majorSalaryListSH = List[MajorSalary](majorSalarySH)

    // Column names must match cqbigdata_salarytrendbj and cqbigdata_salarytrendsh, and the order
    // must match the Row built from MajorSalary.
    val majorSalarySchema = StructType(List(
      StructField("trendDate", StringType, true),
      StructField("yydzjs_salary", IntegerType, true),
      StructField("jsjyyjs_salary", IntegerType, true),
      StructField("rjjs_salary", IntegerType, true),
      StructField("yjsjsyyy_salary", IntegerType, true),
      StructField("ydyykf_salary", IntegerType, true),
      StructField("wlwyyjs_salary", IntegerType, true),
      StructField("txjs_salary", IntegerType, true),
      StructField("jzzsgcjs_salary", IntegerType, true),
      StructField("jzsnsj_salary", IntegerType, true),
      StructField("jzgcjs_salary", IntegerType, true),
      StructField("jsgcgl_salary", IntegerType, true),
      StructField("gczj_salary", IntegerType, true),
      StructField("fdcjyygl_salary", IntegerType, true),
      StructField("csgdjtgcjs_salary", IntegerType, true),
      StructField("skjs_salary", IntegerType, true),
      StructField("jzdqgcjs_salary", IntegerType, true),
      StructField("jdythjs_salary", IntegerType, true),
      StructField("dqzdhjs_salary", IntegerType, true),
      StructField("jdsbwxygl_salary", IntegerType, true),
      StructField("gyjqrjs_salary", IntegerType, true),
      StructField("qcjcywxjs_salary", IntegerType, true),
      StructField("qczzyzpjs_salary", IntegerType, true),
      StructField("xnyqcjs_salary", IntegerType, true),
      StructField("qcyxyfw_salary", IntegerType, true),
      StructField("zqyqh_salary", IntegerType, true),
      StructField("kj_salary", IntegerType, true),
      StructField("scyx_salary", IntegerType, true),
      StructField("gjsw_salary", IntegerType, true),
      StructField("dzsw_salary", IntegerType, true),
      StructField("swyy_salary", IntegerType, true),
      StructField("wlgl_salary", IntegerType, true),
      StructField("gsqygl_salary", IntegerType, true),
      StructField("lsjygl_salary", IntegerType, true),
      StructField("lygl_salary", IntegerType, true),
      StructField("jdgl_salary", IntegerType, true),
      StructField("hzchygl_salary", IntegerType, true),
      StructField("whscjygl_salary", IntegerType, true),
      StructField("gbysjmzz_salary", IntegerType, true),
      StructField("ysdh_salary", IntegerType, true),
      StructField("hjyssj_salary", IntegerType, true),
      StructField("cpyssj_salary", IntegerType, true),
      StructField("fzyfssj_salary", IntegerType, true),
      StructField("sjcbsjyzz_salary", IntegerType, true),
      StructField("szmtyssj_salary", IntegerType, true),
      StructField("dmsj_salary", IntegerType, true),
      StructField("jzdhymszz_salary", IntegerType, true)
    ))

    //插入到cqbigdata_salarytrendbj
    val majorSalaryRDDBJ: RDD[MajorSalary] = ss.sparkContext.parallelize(majorSalaryListBJ.distinct)
    // Same positional rule as the count rows: each field here lines up by index with
    // majorSalarySchema.
    val rowSalaryRDDBJ: RDD[Row] = majorSalaryRDDBJ.map(s => {
      Row(
        s.trendDate,
        s.yydzjsSalary, s.jsjyyjsSalary, s.rjjsSalary, s.yjsjsyyySalary, s.ydyykfSalary,
        s.wlwyyjsSalary, s.txjsSalary, s.jzzsgcjsSalary, s.jzsnsjSalary, s.jzgcjsSalary,
        s.jsgcglSalary, s.gczjSalary, s.fdcjyyglSalary, s.csgdjtgcjsSalary, s.skjsSalary,
        s.jzdqgcjsSalary, s.jdythjsSalary, s.dqzdhjsSalary, s.jdsbwxyglSalary, s.gyjqrjsSalary,
        s.qcjcywxjsSalary, s.qczzyzpjsSalary, s.xnyqcjsSalary, s.qcyxyfwSalary, s.zqyqhSalary,
        s.kjSalary, s.scyxSalary, s.gjswSalary, s.dzswSalary, s.swyySalary,
        s.wlglSalary, s.gsqyglSalary, s.lsjyglSalary, s.lyglSalary, s.jdglSalary,
        s.hzchyglSalary, s.whscjyglSalary, s.gbysjmzzSalary, s.ysdhSalary, s.hjyssjSalary,
        s.cpyssjSalary, s.fzyfssjSalary, s.sjcbsjyzzSalary, s.szmtyssjSalary, s.dmsjSalary,
        s.jzdhymszzSalary
      )
    })
    // createDataFrame pairs rowSalaryRDDBJ with majorSalarySchema, so the DataFrame's column names
    // come from the schema and not from MajorSalary's field names.
    val majorSalaryDataFrameBJ = ss.sqlContext.createDataFrame(rowSalaryRDDBJ, majorSalarySchema)
    // Append mode again. A rerun for the same day adds another salary row, and because limitRatio
    // is random it will generally hold different values from the first row.
    majorSalaryDataFrameBJ.write.mode("append").jdbc(mysqlUrl, "cqbigdata_salarytrendbj", mysqlProps)

    //插入到cqbigdata_salarytrendsh
    val majorSalaryRDDSH: RDD[MajorSalary] = ss.sparkContext.parallelize(majorSalaryListSH.distinct)
    val rowSalaryRDDSH: RDD[Row] = majorSalaryRDDSH.map(s => {
      Row(
        s.trendDate,
        s.yydzjsSalary, s.jsjyyjsSalary, s.rjjsSalary, s.yjsjsyyySalary, s.ydyykfSalary,
        s.wlwyyjsSalary, s.txjsSalary, s.jzzsgcjsSalary, s.jzsnsjSalary, s.jzgcjsSalary,
        s.jsgcglSalary, s.gczjSalary, s.fdcjyyglSalary, s.csgdjtgcjsSalary, s.skjsSalary,
        s.jzdqgcjsSalary, s.jdythjsSalary, s.dqzdhjsSalary, s.jdsbwxyglSalary, s.gyjqrjsSalary,
        s.qcjcywxjsSalary, s.qczzyzpjsSalary, s.xnyqcjsSalary, s.qcyxyfwSalary, s.zqyqhSalary,
        s.kjSalary, s.scyxSalary, s.gjswSalary, s.dzswSalary, s.swyySalary,
        s.wlglSalary, s.gsqyglSalary, s.lsjyglSalary, s.lyglSalary, s.jdglSalary,
        s.hzchyglSalary, s.whscjyglSalary, s.gbysjmzzSalary, s.ysdhSalary, s.hjyssjSalary,
        s.cpyssjSalary, s.fzyfssjSalary, s.sjcbsjyzzSalary, s.szmtyssjSalary, s.dmsjSalary,
        s.jzdhymszzSalary
      )
    })
    val majorSalaryDataFrameSH = ss.sqlContext.createDataFrame(rowSalaryRDDSH, majorSalarySchema)
    // This table is written last, after the other three. If any earlier step threw, it gets no row
    // for the day.
    majorSalaryDataFrameSH.write.mode("append").jdbc(mysqlUrl, "cqbigdata_salarytrendsh", mysqlProps)
  }
}
