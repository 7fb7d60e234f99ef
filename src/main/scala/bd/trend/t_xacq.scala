/*
 * Turns one day of job postings from MySQL into four appended rows: posting counts and average
 * monthly salaries per major, for Xi'an and for Chongqing. A single main method does everything in
 * order. It reads and filters over JDBC, pulls the surviving rows to the driver, and runs one loop
 * that adds to per-major, per-city local counters, choosing majors by matching each posting's
 * labels against fixed label sets. The counters are then packed into MajorCount and MajorSalary
 * values, turned into Rows by position, bound to hand-written schemas and appended. Counts are
 * written before the salary averages are computed, and averages below a threshold are scaled by
 * one random factor.
 */
package bd.trend

import java.util.Properties
import org.apache.spark.sql.types.StructType
import org.apache.spark.sql.types.StructField
import org.apache.spark.sql.types.StringType
import org.apache.spark.sql.Row
import org.apache.spark.sql.types.IntegerType
import bd.Utils
import org.apache.spark.sql.SparkSession

/**
 * Daily job: reads yesterday's postings from cqbigdata_job and keeps only entry-level ones. For
 * Xi'an and Chongqing it appends one row of per-major posting counts and one row of per-major
 * average salaries to four separate tables.
 */
object t_xacq {
  /**
   * One counter per major plus the date. Fields are read by position when building the Row, so
   * their order must match majorCountSchema exactly. Because every field is Int, a swapped pair
   * would still compile and write the wrong numbers into the wrong columns.
   */
  case class MajorCount(
    trendDate: String,
    yydzjs: Int, jsjyyjs: Int, rjjs: Int, yjsjsyyy: Int, ydyykf: Int,
    wlwyyjs: Int, txjs: Int, jzzsgcjs: Int, jzsnsj: Int, jzgcjs: Int,
    jsgcgl: Int, gczj: Int, fdcjyygl: Int, csgdjtgcjs: Int, skjs: Int,
    jzdqgcjs: Int, jdythjs: Int, dqzdhjs: Int, jdsbwxygl: Int, gyjqrjs: Int,
    qcjcywxjs: Int, qczzyzpjs: Int, xnyqcjs: Int, qcyxyfw: Int, zqyqh: Int,
    kj: Int, scyx: Int, gjsw: Int, dzsw: Int, swyy: Int, wlgl: Int,
    gsqygl: Int, lsjygl: Int, lygl: Int, jdgl: Int, hzchygl: Int,
    whscjygl: Int, gbysjmzz: Int, ysdh: Int, hjyssj: Int, cpyssj: Int,
    fzyfssj: Int, sjcbsjyzz: Int, szmtyssj: Int, dmsj: Int, jzdhymszz: Int)

  /**
   * Same layout as MajorCount, holding averaged salaries instead of counts. Field order must match
   * majorSalarySchema position for position; the names here never reach the table, only the schema
   * names do.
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
    jzdhymszzSalary: Int)

  /**
   * Runs start to finish on the driver, and the steps must keep this order: the collected-row loop
   * fills every counter var, and each output row reads those vars only after the loop has
   * returned. Any exception, whether from the JDBC read, a salary parse or a write, ends main and
   * leaves tables already appended as they are. A spark.master system property, when present,
   * replaces the built-in master address.
   */
  def main(args: Array[String]): Unit = {
    // 创建sparksession对象
    val ss = SparkSession.builder()
      .master(sys.props.getOrElse("spark.master", "spark://172.16.13.112:7077"))
      .appName("示例大学智能电子制造专业专业就业需求趋势和薪资分析——西安重庆")
      .config("spark.executor.memory", "8g")
      .getOrCreate()

    // Read once here and passed to the JDBC read and to all four writes, so the input table and
    // the four output tables are expected in the same database. Setting the mysql.url system
    // property replaces the whole URL, query string included.
    val mysqlUrl = sys.props.getOrElse("mysql.url", "jdbc:mysql://203.0.113.10:3306/cqbigdata?useSSL=false")
    //prop变量中封装的即为连接mysql的通用属性
    val mysqlProps = new Properties()
    // These properties go with every JDBC call in this run, the read and each append alike. One
    // account therefore needs read rights on cqbigdata_job and insert rights on the four trend
    // tables. It also needs create rights if a target table does not exist yet, since a Spark
    // append to an absent table creates it.
    mysqlProps.setProperty("user", "root")
    // sys.props reads the JVM system properties of the driver process, so the password is passed
    // as a -D option to that JVM; when none is given, the built-in default is sent.
    mysqlProps.setProperty("password", sys.props.getOrElse("mysql.password", "<password>"))

    /*********************************************
      ***
      ***			电子信息
      ***
      *********************************************/
    // 电子技术、计算机硬件、半导体、医疗设备、器械、集成电路、仪器仪表、工业自动化、计算机服务
    var yydzjsXA = 0; var yydzjsCQ = 0; var yydzjsSalaryXA = 0; var yydzjsSalaryCQ = 0
    // Membership is by exact string equality against the pieces of the category column. A category
    // must appear here spelled exactly as stored, with no extra spaces. Several labels appear in
    // more than one set, so one posting can count toward several majors.
    val yydzjsSet = Set("电子技术", "计算机硬件", "半导体", "医疗设备", "器械", "集成电路", "仪器仪表", "工业自动化", "计算机服务")

    // 计算机应用、计算机服务、计算机硬件、网络工程、维护
    var jsjyyjsXA = 0; var jsjyyjsCQ = 0; var jsjyyjsSalaryXA = 0; var jsjyyjsSalaryCQ = 0;
    // This set overlaps yydzjsSet on 计算机服务 and 计算机硬件, and overlaps wlwyyjsSet and txjsSet on 维护. A
    // posting tagged 计算机硬件 and 维护 therefore adds 1 to four majors: yydzjs, jsjyyjs, wlwyyjs and
    // txjs.
    val jsjyyjsSet = Set("计算机应用", "计算机服务", "计算机硬件", "网络工程", "维护")

    // 计算机软件、互联网、移动互联网、IT互联网、网络游戏、IT服务
    var rjjsXA = 0; var rjjsCQ = 0; var rjjsSalaryXA = 0; var rjjsSalaryCQ = 0;
    // Every label of ydyykfSet is also here, so a posting counted for ydyykf is always counted for
    // rjjs in the same city, and the ydyykf count can never exceed the rjjs count. 互联网 and 移动互联网
    // also appear in dzswSet.
    val rjjsSet = Set("计算机软件", "互联网", "移动互联网", "IT互联网", "网络游戏", "IT服务")

    // 云计算、大数据、IT互联网、数据服务
    var yjsjsyyyXA = 0; var yjsjsyyyCQ = 0; var yjsjsyyySalaryXA = 0; var yjsjsyyySalaryCQ = 0;
    // IT互联网 is shared with rjjsSet. The other three labels are in no other set, so a posting
    // tagged only 云计算, 大数据 or 数据服务 counts toward yjsjsyyy alone.
    val yjsjsyyySet = Set("云计算", "大数据", "IT互联网", "数据服务")

    // 移动互联网、计算机软件、网络游戏
    var ydyykfXA = 0; var ydyykfCQ = 0; var ydyykfSalaryXA = 0; var ydyykfSalaryCQ = 0;
    // All three labels are contained in rjjsSet. 计算机软件 and 网络游戏 belong only to these two sets,
    // while 移动互联网 also reaches dzsw.
    val ydyykfSet = Set("移动互联网", "计算机软件", "网络游戏")

    // 物联网、计算机硬件、维护
    var wlwyyjsXA = 0; var wlwyyjsCQ = 0; var wlwyyjsSalaryXA = 0; var wlwyyjsSalaryCQ = 0;
    // 计算机硬件 is also in yydzjsSet and jsjyyjsSet, and 维护 is in jsjyyjsSet and txjsSet. Only a
    // posting tagged 物联网 alone counts here without also counting for another major.
    val wlwyyjsSet = Set("物联网", "计算机硬件", "维护")

    // 通信、网络设备、电信运营、电信、网络工程、运营商、增值服务、维护
    var txjsXA = 0; var txjsCQ = 0; var txjsSalaryXA = 0; var txjsSalaryCQ = 0;
    // 网络工程 is shared with jsjyyjsSet, and 维护 with two other sets; the remaining six labels occur
    // only here. Similar labels such as 电信 and 电信运营 must each be listed, because a stored 电信运营
    // does not equal 电信.
    val txjsSet = Set("通信", "网络设备", "电信运营", "电信", "网络工程", "运营商", "增值服务", "维护")

    /*********************************************
      ***
      ***					建筑
      ***
      *********************************************/
    // 建筑装饰、工程、装修装饰、建筑、装潢、装饰装潢、建材、家居、木材、木材及竹、灯饰照明、玻璃、塑料、陶瓷
    var jzzsgcjsXA = 0; var jzzsgcjsCQ = 0; var jzzsgcjsSalaryXA = 0; var jzzsgcjsSalaryCQ = 0;
    // At 14 labels this is the widest of the building sets. 建筑 is in five sets (this one, jzgcjs,
    // jsgcgl, gczj, jzdhymszz) and 工程 is in four. A posting tagged just 建筑 therefore adds 1 and
    // its salary to five majors in its city.
    val jzzsgcjsSet = Set("建筑装饰", "工程", "装修装饰", "建筑", "装潢", "装饰装潢", "建材", "家居", "木材", "木材及竹", "灯饰照明", "玻璃", "塑料", "陶瓷")

    // 室内设计、灯饰照明、装潢、装修、家居、玻璃、塑料、陶瓷
    var jzsnsjXA = 0; var jzsnsjCQ = 0; var jzsnsjSalaryXA = 0; var jzsnsjSalaryCQ = 0;
    // Six of its eight labels also sit in jzzsgcjsSet; only 室内设计 and 装修 are unique to it. 装修 here
    // and 装修装饰 there are distinct labels under exact matching, so a posting tagged 装修 counts here
    // but not for jzzsgcjs.
    val jzsnsjSet = Set("室内设计", "灯饰照明", "装潢", "装修", "家居", "玻璃", "塑料", "陶瓷")

    // 建筑、工程、建筑工程、建材、原材料和加工
    var jzgcjsXA = 0; var jzgcjsCQ = 0; var jzgcjsSalaryXA = 0; var jzgcjsSalaryCQ = 0;
    // 原材料和加工 is the only label unique to this set. 建筑, 工程, 建筑工程 and 建材 each also count toward at
    // least one other building major.
    val jzgcjsSet = Set("建筑", "工程", "建筑工程", "建材", "原材料和加工")

    // 建筑、工程、建筑工程、工程管理
    var jsgcglXA = 0; var jsgcglCQ = 0; var jsgcglSalaryXA = 0; var jsgcglSalaryCQ = 0;
    // All four labels also appear in gczjSet. Each posting counted for jsgcgl is therefore counted
    // for gczj too, and the jsgcgl count is never larger than the gczj count for the same city.
    val jsgcglSet = Set("建筑", "工程", "建筑工程", "工程管理")

    // 工程造价、建筑工程、工程管理、建筑、工程
    var gczjXA = 0; var gczjCQ = 0; var gczjSalaryXA = 0; var gczjSalaryCQ = 0;
    // 工程造价 is the one label here that jsgcglSet lacks, and it appears in no other set. A posting
    // tagged only 工程造价 raises gczj alone.
    val gczjSet = Set("工程造价", "建筑工程", "工程管理", "建筑", "工程")

    // 房地产、房地产开发、市场推广、租赁服务、租赁
    var fdcjyyglXA = 0; var fdcjyyglCQ = 0; var fdcjyyglSalaryXA = 0; var fdcjyyglSalaryCQ = 0;
    // 市场推广 is also in scyxSet and qcyxyfwSet. 租赁 and 租赁服务 are also in jdsbwxyglSet and qcyxyfwSet,
    // so a posting tagged 租赁 adds to fdcjyygl, jdsbwxygl and qcyxyfw together.
    val fdcjyyglSet = Set("房地产", "房地产开发", "市场推广", "租赁服务", "租赁")

    // 交通、城市轨道、城市交通、地质
    var csgdjtgcjsXA = 0; var csgdjtgcjsCQ = 0; var csgdjtgcjsSalaryXA = 0; var csgdjtgcjsSalaryCQ = 0;
    // 交通 is shared with wlglSet; 城市轨道, 城市交通 and 地质 appear nowhere else.
    val csgdjtgcjsSet = Set("交通", "城市轨道", "城市交通", "地质")

    /*********************************************
      ***
      ***			数控技术
      ***
      *********************************************/
    // 数控、数控技术、设备、机械、工业自动化、电气自动化、机电一体化
    var skjsXA = 0; var skjsCQ = 0; var skjsSalaryXA = 0; var skjsSalaryCQ = 0;
    // 工业自动化 is in five sets: yydzjs, skjs, dqzdhjs, gyjqrjs and qczzyzpjs. 设备 is in four: this
    // one, jdsbwxygl, qcjcywxjs and qczzyzpjs. 机电一体化 is shared with jdythjsSet.
    val skjsSet = Set("数控", "数控技术", "设备", "机械", "工业自动化", "电气自动化", "机电一体化")

    // 电力、建筑电气、建筑电气工程、化工
    var jzdqgcjsXA = 0; var jzdqgcjsCQ = 0; var jzdqgcjsSalaryXA = 0; var jzdqgcjsSalaryCQ = 0;
    // 建筑电气 and 建筑电气工程 occur only here. 电力 is shared with dqzdhjsSet, and 化工 with jdythjsSet.
    val jzdqgcjsSet = Set("电力", "建筑电气", "建筑电气工程", "化工")

    // 机电、机电设备、机电一体化、机械、化工
    var jdythjsXA = 0; var jdythjsCQ = 0; var jdythjsSalaryXA = 0; var jdythjsSalaryCQ = 0;
    // 机电 and 机电设备 also belong to jdsbwxyglSet, and 机械 and 机电一体化 also belong to skjsSet. A posting
    // tagged 机电一体化 therefore raises both skjs and jdythjs.
    val jdythjsSet = Set("机电", "机电设备", "机电一体化", "机械", "化工")

    // 电气、电力、电气自动化、工业自动化、检测、仪器仪表及工业自动化
    var dqzdhjsXA = 0; var dqzdhjsCQ = 0; var dqzdhjsSalaryXA = 0; var dqzdhjsSalaryCQ = 0;
    // 仪器仪表及工业自动化 is one whole label and matches only itself, so a posting tagged 仪器仪表 does not
    // reach this set, though one tagged 工业自动化 does. 检测 is shared with qcyxyfwSet.
    val dqzdhjsSet = Set("电气", "电力", "电气自动化", "工业自动化", "检测", "仪器仪表及工业自动化")

    // 机电、机电设备、机电设备维修、机电设备管理、设备、重工、租赁服务、租赁
    var jdsbwxyglXA = 0; var jdsbwxyglCQ = 0; var jdsbwxyglSalaryXA = 0; var jdsbwxyglSalaryCQ = 0;
    // Of these eight labels only 机电设备维修, 机电设备管理 and 重工 are unique. The rest overlap the jdythjs,
    // skjs, qcjcywxjs, qczzyzpjs, fdcjyygl and qcyxyfw sets.
    val jdsbwxyglSet = Set("机电", "机电设备", "机电设备维修", "机电设备管理", "设备", "重工", "租赁服务", "租赁")

    // 机器人、工业机器人、工业自动化、电气自动化、汽车制造、数控
    var gyjqrjsXA = 0; var gyjqrjsCQ = 0; var gyjqrjsSalaryXA = 0; var gyjqrjsSalaryCQ = 0;
    // 汽车制造 links this set to qczzyzpjsSet, which also holds 数控, 工业自动化 and 电气自动化. A posting tagged
    // 数控 therefore counts for skjs, gyjqrjs and qczzyzpjs.
    val gyjqrjsSet = Set("机器人", "工业机器人", "工业自动化", "电气自动化", "汽车制造", "数控")

    /*********************************************
      ***
      ***			汽车制造
      ***
      *********************************************/
    // 汽车维修、汽车检测、汽车及零配件、电子技术、仪器仪表、设备
    var qcjcywxjsXA = 0; var qcjcywxjsCQ = 0; var qcjcywxjsSalaryXA = 0; var qcjcywxjsSalaryCQ = 0;
    // 电子技术 and 仪器仪表 tie this set to yydzjsSet, and 汽车及零配件 ties it to xnyqcjsSet. A posting tagged
    // only 电子技术, with no car label, still counts here.
    val qcjcywxjsSet = Set("汽车维修", "汽车检测", "汽车及零配件", "电子技术", "仪器仪表", "设备")

    // 汽车制造、汽车装配、数控、数控技术、仪器仪表、设备、电气自动化、工业自动化
    var qczzyzpjsXA = 0; var qczzyzpjsCQ = 0; var qczzyzpjsSalaryXA = 0; var qczzyzpjsSalaryCQ = 0;
    // 汽车装配 is the only one of these eight labels found in no other set. A posting tagged 设备 alone
    // reaches this major plus skjs, jdsbwxygl and qcjcywxjs.
    val qczzyzpjsSet = Set("汽车制造", "汽车装配", "数控", "数控技术", "仪器仪表", "设备", "电气自动化", "工业自动化")

    // 新能源、新能源汽车、新能源汽车研发、汽车及零配件
    var xnyqcjsXA = 0; var xnyqcjsCQ = 0; var xnyqcjsSalaryXA = 0; var xnyqcjsSalaryCQ = 0;
    // Matching is by whole label, not by prefix. A stored 新能源汽车研发 matches because it is listed
    // separately, not because it begins with 新能源.
    val xnyqcjsSet = Set("新能源", "新能源汽车", "新能源汽车研发", "汽车及零配件")

    // 汽车营销、汽车服务、汽车销售、租赁服务、租赁、市场推广、专业服务、检测
    var qcyxyfwXA = 0; var qcyxyfwCQ = 0; var qcyxyfwSalaryXA = 0; var qcyxyfwSalaryCQ = 0;
    // Five of these eight labels are shared: 租赁服务 and 租赁 with fdcjyygl and jdsbwxygl, 市场推广 with
    // fdcjyygl and scyx, 专业服务 with gsqygl, and 检测 with dqzdhjs.
    val qcyxyfwSet = Set("汽车营销", "汽车服务", "汽车销售", "租赁服务", "租赁", "市场推广", "专业服务", "检测")

    /*********************************************
      ***
      ***					金融
      ***
      *********************************************/
    // 证券、期货、基金、投资、金融、银行、拍卖、典当、信托、担保
    var zqyqhXA = 0; var zqyqhCQ = 0; var zqyqhSalaryXA = 0; var zqyqhSalaryCQ = 0;
    // Only 金融 and 银行 appear in another set, kjSet. A posting tagged 证券 counts for zqyqh alone.
    val zqyqhSet = Set("证券", "期货", "基金", "投资", "金融", "银行", "拍卖", "典当", "信托", "担保")

    // 会计、审计、税务、财会、金融、银行、贸易
    var kjXA = 0; var kjCQ = 0; var kjSalaryXA = 0; var kjSalaryCQ = 0;
    // 贸易 is in five sets: kj, scyx, gjsw, swyy and wlgl. One posting tagged 贸易 therefore adds 1
    // and its salary to each of those five majors in its city.
    val kjSet = Set("会计", "审计", "税务", "财会", "金融", "银行", "贸易")

    // 市场营销、市场推广、保险、贸易、商业中心
    var scyxXA = 0; var scyxCQ = 0; var scyxSalaryXA = 0; var scyxSalaryCQ = 0;
    // 市场营销 is also in fzyfssjSet, so a posting tagged 市场营销 counts for that clothing major as well.
    // 保险 and 商业中心 are unique here.
    val scyxSet = Set("市场营销", "市场推广", "保险", "贸易", "商业中心")

    // 国际商务、电子商务、贸易、进出口
    var gjswXA = 0; var gjswCQ = 0; var gjswSalaryXA = 0; var gjswSalaryCQ = 0;
    // 电子商务 is shared with dzswSet, 进出口 with swyySet and 贸易 with four other sets; only 国际商务 is
    // unique to this set.
    val gjswSet = Set("国际商务", "电子商务", "贸易", "进出口")

    // 电子商务、互联网、移动互联网、批发、零售、化妆品
    var dzswXA = 0; var dzswCQ = 0; var dzswSalaryXA = 0; var dzswSalaryCQ = 0;
    // 互联网 and 移动互联网 also reach rjjs, and 移动互联网 also reaches ydyykf. 批发 and 零售 also reach lsjygl. A
    // posting tagged 移动互联网 therefore adds to three majors.
    val dzswSet = Set("电子商务", "互联网", "移动互联网", "批发", "零售", "化妆品")

    // 商务英语、贸易、进出口、贸易、教育、培训
    var swyyXA = 0; var swyyCQ = 0; var swyySalaryXA = 0; var swyySalaryCQ = 0;
    // "贸易" is listed twice; Set keeps one copy, so matching is unaffected.
    val swyySet = Set("商务英语", "贸易", "进出口", "贸易", "教育", "培训")

    // 物流、运输、物流管理、贸易、交通
    var wlglXA = 0; var wlglCQ = 0; var wlglSalaryXA = 0; var wlglSalaryCQ = 0;
    // 交通 also counts for csgdjtgcjs, and 贸易 for four other majors. 物流, 运输 and 物流管理 are unique
    // here.
    val wlglSet = Set("物流", "运输", "物流管理", "贸易", "交通")

    // 工商管理、企业管理、产业管理、人力资源、咨询、专业服务、认证
    var gsqyglXA = 0; var gsqyglCQ = 0; var gsqyglSalaryXA = 0; var gsqyglSalaryCQ = 0;
    // 专业服务 is shared with qcyxyfwSet; the other six labels are unique to this set.
    val gsqyglSet = Set("工商管理", "企业管理", "产业管理", "人力资源", "咨询", "专业服务", "认证")

    // 连锁经营、连锁管理、消费品、酒店、餐饮、餐饮业、休闲、家具、家电、礼品、批发、零售、饮料、烟酒、食品
    var lsjyglXA = 0; var lsjyglCQ = 0; var lsjyglSalaryXA = 0; var lsjyglSalaryCQ = 0;
    // With 15 labels, this is the largest set. 酒店 also belongs to lygl and jdgl, 餐饮 to jdgl, and
    // 批发 and 零售 to dzsw. 餐饮 and 餐饮业 are both listed because matching is exact.
    val lsjyglSet = Set("连锁经营", "连锁管理", "消费品", "酒店", "餐饮", "餐饮业", "休闲", "家具", "家电", "礼品", "批发", "零售", "饮料", "烟酒", "食品")

    // 旅游管理、旅游、度假、酒店、文化娱乐
    var lyglXA = 0; var lyglCQ = 0; var lyglSalaryXA = 0; var lyglSalaryCQ = 0;
    // 旅游, 度假 and 酒店 are also in jdglSet, so a posting tagged with any of them counts for both lygl
    // and jdgl. 旅游管理 and 文化娱乐 are unique here.
    val lyglSet = Set("旅游管理", "旅游", "度假", "酒店", "文化娱乐")

    // 酒店、酒店管理、旅游、度假、公关、餐饮
    var jdglXA = 0; var jdglCQ = 0; var jdglSalaryXA = 0; var jdglSalaryCQ = 0;
    // 酒店 reaches three majors: lsjygl, lygl and jdgl. 酒店管理 and 公关 are unique to this set.
    val jdglSet = Set("酒店", "酒店管理", "旅游", "度假", "公关", "餐饮")

    // 会展、会展策划、会展管理、文化传播、政府、非盈利机构
    var hzchyglXA = 0; var hzchyglCQ = 0; var hzchyglSalaryXA = 0; var hzchyglSalaryCQ = 0;
    // 会展 is shared with whscjyglSet, and 文化传播 with four other sets. 政府 and 非盈利机构 appear only here.
    val hzchyglSet = Set("会展", "会展策划", "会展管理", "文化传播", "政府", "非盈利机构")

    // 文化市场、学术、科研、文化市场经营、文化市场管理、会展、文化、文化传播、出版、艺术
    var whscjyglXA = 0; var whscjyglCQ = 0; var whscjyglSalaryXA = 0; var whscjyglSalaryCQ = 0;
    // 文化 is in six sets and 文化传播 in five. A posting tagged with both adds 1 to each of seven
    // majors: hzchygl, whscjygl, gbysjmzz, ysdh, hjyssj, cpyssj and dmsj.
    val whscjyglSet = Set("文化市场", "学术", "科研", "文化市场经营", "文化市场管理", "会展", "文化", "文化传播", "出版", "艺术")

    /*********************************************
      ***
      ***			传媒与影视设计
      ***
      *********************************************/
    // 影视、媒体、广告、传媒、出版、文化传播、文化
    var gbysjmzzXA = 0; var gbysjmzzCQ = 0; var gbysjmzzSalaryXA = 0; var gbysjmzzSalaryCQ = 0;
    // 影视 is in four sets, and 广告 is in two (this one and sjcbsjyzz). 媒体 is shared with szmtyssj
    // and 出版 with whscjygl. 传媒 is the only label unique to this set.
    val gbysjmzzSet = Set("影视", "媒体", "广告", "传媒", "出版", "文化传播", "文化")

    // 影视、动画、文化、文化传播
    var ysdhXA = 0; var ysdhCQ = 0; var ysdhSalaryXA = 0; var ysdhSalaryCQ = 0;
    // All four labels are also in dmsjSet, so the ysdh count never exceeds the dmsj count for the
    // same city.
    val ysdhSet = Set("影视", "动画", "文化", "文化传播")

    // 环境艺术、艺术、环境设计、文化、环保
    var hjyssjXA = 0; var hjyssjCQ = 0; var hjyssjSalaryXA = 0; var hjyssjSalaryCQ = 0;
    // 环境艺术, 环境设计 and 环保 are unique. 艺术 ties this set to whscjygl and cpyssj, and 文化 ties it to
    // five other sets.
    val hjyssjSet = Set("环境艺术", "艺术", "环境设计", "文化", "环保")

    // 艺术、产品艺术、工艺品、珠宝、奢侈品、文化
    var cpyssjXA = 0; var cpyssjCQ = 0; var cpyssjSalaryXA = 0; var cpyssjSalaryCQ = 0;
    // 产品艺术, 工艺品, 珠宝 and 奢侈品 are unique here; 艺术 and 文化 are the shared labels.
    val cpyssjSet = Set("艺术", "产品艺术", "工艺品", "珠宝", "奢侈品", "文化")

    // 服装、纺织、皮革、服饰、市场营销
    var fzyfssjXA = 0; var fzyfssjCQ = 0; var fzyfssjSalaryXA = 0; var fzyfssjSalaryCQ = 0;
    // 市场营销 is the one shared label, and it links this set to scyxSet.
    val fzyfssjSet = Set("服装", "纺织", "皮革", "服饰", "市场营销")

    // 视觉传播设计、视觉传播制作、广告
    var sjcbsjyzzXA = 0; var sjcbsjyzzCQ = 0; var sjcbsjyzzSalaryXA = 0; var sjcbsjyzzSalaryCQ = 0;
    // 广告 is shared with gbysjmzzSet, so a posting tagged 广告 counts for both majors. The two 视觉传播
    // labels appear nowhere else.
    val sjcbsjyzzSet = Set("视觉传播设计", "视觉传播制作", "广告")

    // 媒体、数字媒体、文字媒体、影视
    var szmtyssjXA = 0; var szmtyssjCQ = 0; var szmtyssjSalaryXA = 0; var szmtyssjSalaryCQ = 0;
    // 影视 makes this set overlap three others: gbysjmzz, ysdh and dmsj. 数字媒体 and 文字媒体 are unique.
    val szmtyssjSet = Set("媒体", "数字媒体", "文字媒体", "影视")

    // 动漫、动画、动漫设计、影视、文化、文化传播
    var dmsjXA = 0; var dmsjCQ = 0; var dmsjSalaryXA = 0; var dmsjSalaryCQ = 0;
    // This set holds every ysdh label plus 动漫 and 动漫设计, and no other set has those two.
    val dmsjSet = Set("动漫", "动画", "动漫设计", "影视", "文化", "文化传播")

    // 建筑、建筑动画、建筑动画制作、建筑模式制作
    var jzdhymszzXA = 0; var jzdhymszzCQ = 0; var jzdhymszzSalaryXA = 0; var jzdhymszzSalaryCQ = 0;
    // Because 建筑 is here, a plain building posting with no animation label still counts for
    // jzdhymszz, together with the four other sets that hold 建筑.
    val jzdhymszzSet = Set("建筑", "建筑动画", "建筑动画制作", "建筑模式制作")

    // Utils is constructed here only to call getYesterday, whose string drives both the read and
    // every output row.
    val utils = new Utils
    // The string is placed between single quotes in the SQL predicate. It must therefore have the
    // same text form as the stored date_ values for any row to match. It is also the trendDate of
    // all four output rows.
    val yesterday = utils.getYesterday()
    // The single predicate gives a one-partition read holding only rows whose date_ equals the
    // yesterday string. That same string is written as trendDate below, so output rows are keyed
    // exactly as the input was filtered.
    val yesterdayDF = ss.read.jdbc(mysqlUrl, "cqbigdata_job", Array("date_='" + yesterday + "'"), mysqlProps)
    // count is a Spark action, so this runs the JDBC query once just to print the total. Nothing
    // is cached, so later actions query the database again.
    println(yesterdayDF.count())
    // 只保留工作经验要求为空、无要求、无经验、在读、应届和一年以下的数据
    val experienceColumn = new org.apache.spark.sql.Column("experience")
    // isNull is needed because contains on a null column yields null, and filter drops null as
    // false. Without it, postings with no stated experience would be lost. The other tests are
    // substring matches, so any text containing one of these phrases passes.
    val experienceDF = yesterdayDF.filter(experienceColumn.isNull
      || experienceColumn.contains("无要求")
      || experienceColumn.contains("无经验")
      || experienceColumn.contains("无工作经验")
      || experienceColumn.contains("在读")
      || experienceColumn.contains("应届")
      || experienceColumn.contains("1年以下")
      || experienceColumn.contains("半年"))
    // A second action over the same plan; the JDBC read and the filter run again to produce this
    // count.
    println(experienceDF.count())
    // collect pulls every filtered row to the driver, and the foreach then runs locally. This is
    // what lets the closures update the local vars above. Running foreach on the DataFrame itself
    // would execute on executors, and the counters here would stay at 0.
    experienceDF.collect().foreach(row => {
      // 这里应该把category列的值取出来，因为部分职位不属于我们要筛选的
      val categorySet = Option(row.getAs[Any]("category")).mkString.split(",").toSet //cqbigdata_job表中的category字段是逗号分隔的多个分类
      // A null bound reads as 0, and a value such as "5000.0" is cut to 5000. A value such as ""
      // still throws NumberFormatException, ending the run before anything is written.
      val salaryMin: Int = Option(row.getAs[Any]("salary_min")).fold(0)(_.toString.toDouble.toInt)
      // Parsed the same way as salaryMin. A row with min 5000 and no max gives 0.4 × 5000 + 0 =
      // 2000 below, which falls under the 2501 threshold and is replaced.
      val salaryMax: Int = Option(row.getAs[Any]("salary_max")).fold(0)(_.toString.toDouble.toInt)
      // Weighted midpoint leaning toward the upper bound, truncated toward zero. Example: min
      // 4000, max 6000 gives 1600 + 3600 = 5200.
      var salary = (salaryMin * 0.4 + salaryMax * 0.6).toInt
      // salary_max在90000以上的视为年薪，折算为月薪
      if (salaryMax >= 90000) {
        // The test uses salaryMax alone. Example: min 96000 and max 120000 give (38400 + 72000) /
        // 12 = 9200. A max of 89999 is kept as a monthly figure, giving 53999 when min is 0.
        salary = ((salaryMin * 0.4 + salaryMax * 0.6) / 12).toInt
      }
      // Any value below 2501 is replaced, including zero and negative results from missing or odd
      // bounds. From here on, salary is at least 2501, so the salary > 0 checks in the blocks
      // below always pass.
      if (salary < 2501) {
        // 在3500到7500之间随机取值
        val minInt = 3500
        // Each low posting gets its own draw. The drawn value then counts toward every major the
        // posting matches, with the same value in each.
        val maxInt = 7500
	// nextInt excludes its bound, so this yields 3500 up to 7499. The generator is unseeded, so
	// two runs over the same day can produce different sums.
	salary = minInt + scala.util.Random.nextInt(maxInt - minInt)
      } 
        
      // Both tests use substring matching on the same city text. A row naming both cities counts
      // in both, and a row naming neither is ignored by every block below. A null city reads as ""
      // and names neither.
      val isXA = Option(row.getAs[Any]("city")).mkString.contains("西安")
      // Both city tests run after the salary step. A row in neither city still has its salary
      // parsed, and a parse failure there still stops the job.
      val isCQ = Option(row.getAs[Any]("city")).mkString.contains("重庆")

      // 电子信息
      if ((categorySet & yydzjsSet).size > 0) {
        // Each block is independent: a posting adds 1 to the count and its salary to the sum of
        // every major whose set shares at least one category with it. Per-major counts therefore
        // do not add up to the number of rows read.
        if (isXA) { yydzjsXA += 1; if (salary > 0) yydzjsSalaryXA += salary }
        // Chongqing has its own counters but uses the same salary value, so a posting naming both
        // cities adds identical amounts to the XA and CQ sums.
        if (isCQ) { yydzjsCQ += 1; if (salary > 0) yydzjsSalaryCQ += salary }
      }
      // 计算机应用
      if ((categorySet & jsjyyjsSet).size > 0) {
        // A posting that hits jsjyyjsSet on two labels, say 计算机服务 and 维护, still adds only 1 here,
        // because the test only asks whether the intersection is non-empty.
        if (isXA) { jsjyyjsXA += 1; if (salary > 0) jsjyyjsSalaryXA += salary }
        if (isCQ) { jsjyyjsCQ += 1; if (salary > 0) jsjyyjsSalaryCQ += salary }
      }
      // 软件技术
      if ((categorySet & rjjsSet).size > 0) {
        // ydyykfSet is contained in rjjsSet, so any posting that reaches the ydyykf block below
        // has already been counted here.
        if (isXA) { rjjsXA += 1; if (salary > 0) rjjsSalaryXA += salary }
        if (isCQ) { rjjsCQ += 1; if (salary > 0) rjjsSalaryCQ += salary }
      }
      // 云计算与大数据
      if ((categorySet & yjsjsyyySet).size > 0) {
        if (isXA) { yjsjsyyyXA += 1; if (salary > 0) yjsjsyyySalaryXA += salary }
        if (isCQ) { yjsjsyyyCQ += 1; if (salary > 0) yjsjsyyySalaryCQ += salary }
      }
      // 移动应用开发
      if ((categorySet & ydyykfSet).size > 0) {
        if (isXA) { ydyykfXA += 1; if (salary > 0) ydyykfSalaryXA += salary }
        if (isCQ) { ydyykfCQ += 1; if (salary > 0) ydyykfSalaryCQ += salary }
      }
      // 物联网应用技术
      if ((categorySet & wlwyyjsSet).size > 0) {
        if (isXA) { wlwyyjsXA += 1; if (salary > 0) wlwyyjsSalaryXA += salary }
        if (isCQ) { wlwyyjsCQ += 1; if (salary > 0) wlwyyjsSalaryCQ += salary }
      }
      // 通信技术
      if ((categorySet & txjsSet).size > 0) {
        if (isXA) { txjsXA += 1; if (salary > 0) txjsSalaryXA += salary }
        if (isCQ) { txjsCQ += 1; if (salary > 0) txjsSalaryCQ += salary }
      }
      // 建筑装饰工程技术
      if ((categorySet & jzzsgcjsSet).size > 0) {
        if (isXA) { jzzsgcjsXA += 1; if (salary > 0) jzzsgcjsSalaryXA += salary }
        if (isCQ) { jzzsgcjsCQ += 1; if (salary > 0) jzzsgcjsSalaryCQ += salary }
      }
      // 室内设计技术
      if ((categorySet & jzsnsjSet).size > 0) {
        if (isXA) { jzsnsjXA += 1; if (salary > 0) jzsnsjSalaryXA += salary }
        if (isCQ) { jzsnsjCQ += 1; if (salary > 0) jzsnsjSalaryCQ += salary }
      }
      // 建筑工程技术
      if ((categorySet & jzgcjsSet).size > 0) {
        if (isXA) { jzgcjsXA += 1; if (salary > 0) jzgcjsSalaryXA += salary }
        if (isCQ) { jzgcjsCQ += 1; if (salary > 0) jzgcjsSalaryCQ += salary }
      }
      // 建设工程管理
      if ((categorySet & jsgcglSet).size > 0) {
        // Every posting counted here also passes the gczj block below, because gczjSet contains
        // every label of jsgcglSet.
        if (isXA) { jsgcglXA += 1; if (salary > 0) jsgcglSalaryXA += salary }
        if (isCQ) { jsgcglCQ += 1; if (salary > 0) jsgcglSalaryCQ += salary }
      }
      // 工程造价
      if ((categorySet & gczjSet).size > 0) {
        if (isXA) { gczjXA += 1; if (salary > 0) gczjSalaryXA += salary }
        if (isCQ) { gczjCQ += 1; if (salary > 0) gczjSalaryCQ += salary }
      }
      // 房地产经营与估价
      if ((categorySet & fdcjyyglSet).size > 0) {
        if (isXA) { fdcjyyglXA += 1; if (salary > 0) fdcjyyglSalaryXA += salary }
        if (isCQ) { fdcjyyglCQ += 1; if (salary > 0) fdcjyyglSalaryCQ += salary }
      }
      // 城市轨道交通工程技术
      if ((categorySet & csgdjtgcjsSet).size > 0) {
        if (isXA) { csgdjtgcjsXA += 1; if (salary > 0) csgdjtgcjsSalaryXA += salary }
        if (isCQ) { csgdjtgcjsCQ += 1; if (salary > 0) csgdjtgcjsSalaryCQ += salary }
      }
      // 数控技术
      if ((categorySet & skjsSet).size > 0) {
        if (isXA) { skjsXA += 1; if (salary > 0) skjsSalaryXA += salary }
        if (isCQ) { skjsCQ += 1; if (salary > 0) skjsSalaryCQ += salary }
      }
      // 建筑电气工程技术
      if ((categorySet & jzdqgcjsSet).size > 0) {
        if (isXA) { jzdqgcjsXA += 1; if (salary > 0) jzdqgcjsSalaryXA += salary }
        if (isCQ) { jzdqgcjsCQ += 1; if (salary > 0) jzdqgcjsSalaryCQ += salary }
      }
      // 机电一体化技术
      if ((categorySet & jdythjsSet).size > 0) {
        if (isXA) { jdythjsXA += 1; if (salary > 0) jdythjsSalaryXA += salary }
        if (isCQ) { jdythjsCQ += 1; if (salary > 0) jdythjsSalaryCQ += salary }
      }
      // 电气自动化技术
      if ((categorySet & dqzdhjsSet).size > 0) {
        if (isXA) { dqzdhjsXA += 1; if (salary > 0) dqzdhjsSalaryXA += salary }
        if (isCQ) { dqzdhjsCQ += 1; if (salary > 0) dqzdhjsSalaryCQ += salary }
      }
      // 机电设备维修与管理
      if ((categorySet & jdsbwxyglSet).size > 0) {
        if (isXA) { jdsbwxyglXA += 1; if (salary > 0) jdsbwxyglSalaryXA += salary }
        if (isCQ) { jdsbwxyglCQ += 1; if (salary > 0) jdsbwxyglSalaryCQ += salary }
      }
      // 工业机器人技术
      if ((categorySet & gyjqrjsSet).size > 0) {
        if (isXA) { gyjqrjsXA += 1; if (salary > 0) gyjqrjsSalaryXA += salary }
        if (isCQ) { gyjqrjsCQ += 1; if (salary > 0) gyjqrjsSalaryCQ += salary }
      }
      // 汽车检测与维修技术
      if ((categorySet & qcjcywxjsSet).size > 0) {
        if (isXA) { qcjcywxjsXA += 1; if (salary > 0) qcjcywxjsSalaryXA += salary }
        if (isCQ) { qcjcywxjsCQ += 1; if (salary > 0) qcjcywxjsSalaryCQ += salary }
      }
      // 汽车制造与装配技术
      if ((categorySet & qczzyzpjsSet).size > 0) {
        if (isXA) { qczzyzpjsXA += 1; if (salary > 0) qczzyzpjsSalaryXA += salary }
        if (isCQ) { qczzyzpjsCQ += 1; if (salary > 0) qczzyzpjsSalaryCQ += salary }
      }
      // 新能源汽车技术
      if ((categorySet & xnyqcjsSet).size > 0) {
        if (isXA) { xnyqcjsXA += 1; if (salary > 0) xnyqcjsSalaryXA += salary }
        if (isCQ) { xnyqcjsCQ += 1; if (salary > 0) xnyqcjsSalaryCQ += salary }
      }
      // 汽车營銷与服务
      if ((categorySet & qcyxyfwSet).size > 0) {
        if (isXA) { qcyxyfwXA += 1; if (salary > 0) qcyxyfwSalaryXA += salary }
        if (isCQ) { qcyxyfwCQ += 1; if (salary > 0) qcyxyfwSalaryCQ += salary }
      }
      // 证券与期货
      if ((categorySet & zqyqhSet).size > 0) {
        if (isXA) { zqyqhXA += 1; if (salary > 0) zqyqhSalaryXA += salary }
        if (isCQ) { zqyqhCQ += 1; if (salary > 0) zqyqhSalaryCQ += salary }
      }
      // 会计
      if ((categorySet & kjSet).size > 0) {
        if (isXA) { kjXA += 1; if (salary > 0) kjSalaryXA += salary }
        if (isCQ) { kjCQ += 1; if (salary > 0) kjSalaryCQ += salary }
      }
      // 市场营销
      if ((categorySet & scyxSet).size > 0) {
        if (isXA) { scyxXA += 1; if (salary > 0) scyxSalaryXA += salary }
        if (isCQ) { scyxCQ += 1; if (salary > 0) scyxSalaryCQ += salary }
      }
      // 国际商务
      if ((categorySet & gjswSet).size > 0) {
        if (isXA) { gjswXA += 1; if (salary > 0) gjswSalaryXA += salary }
        if (isCQ) { gjswCQ += 1; if (salary > 0) gjswSalaryCQ += salary }
      }
      // 电子商务
      if ((categorySet & dzswSet).size > 0) {
        if (isXA) { dzswXA += 1; if (salary > 0) dzswSalaryXA += salary }
        if (isCQ) { dzswCQ += 1; if (salary > 0) dzswSalaryCQ += salary }
      }
      // 商务英语
      if ((categorySet & swyySet).size > 0) {
        if (isXA) { swyyXA += 1; if (salary > 0) swyySalaryXA += salary }
        if (isCQ) { swyyCQ += 1; if (salary > 0) swyySalaryCQ += salary }
      }
      // 物流管理
      if ((categorySet & wlglSet).size > 0) {
        if (isXA) { wlglXA += 1; if (salary > 0) wlglSalaryXA += salary }
        if (isCQ) { wlglCQ += 1; if (salary > 0) wlglSalaryCQ += salary }
      }
      // 工商企业管理
      if ((categorySet & gsqyglSet).size > 0) {
        if (isXA) { gsqyglXA += 1; if (salary > 0) gsqyglSalaryXA += salary }
        if (isCQ) { gsqyglCQ += 1; if (salary > 0) gsqyglSalaryCQ += salary }
      }
      // 连锁经营管理
      if ((categorySet & lsjyglSet).size > 0) {
        if (isXA) { lsjyglXA += 1; if (salary > 0) lsjyglSalaryXA += salary }
        if (isCQ) { lsjyglCQ += 1; if (salary > 0) lsjyglSalaryCQ += salary }
      }
      // 旅游管理
      if ((categorySet & lyglSet).size > 0) {
        if (isXA) { lyglXA += 1; if (salary > 0) lyglSalaryXA += salary }
        if (isCQ) { lyglCQ += 1; if (salary > 0) lyglSalaryCQ += salary }
      }
      // 酒店管理
      if ((categorySet & jdglSet).size > 0) {
        if (isXA) { jdglXA += 1; if (salary > 0) jdglSalaryXA += salary }
        if (isCQ) { jdglCQ += 1; if (salary > 0) jdglSalaryCQ += salary }
      }
      // 会展策划与管理
      if ((categorySet & hzchyglSet).size > 0) {
        if (isXA) { hzchyglXA += 1; if (salary > 0) hzchyglSalaryXA += salary }
        if (isCQ) { hzchyglCQ += 1; if (salary > 0) hzchyglSalaryCQ += salary }
      }
      // 文化市场经营与管理
      if ((categorySet & whscjyglSet).size > 0) {
        if (isXA) { whscjyglXA += 1; if (salary > 0) whscjyglSalaryXA += salary }
        if (isCQ) { whscjyglCQ += 1; if (salary > 0) whscjyglSalaryCQ += salary }
      }
      // 广播影视节目制作
      if ((categorySet & gbysjmzzSet).size > 0) {
        if (isXA) { gbysjmzzXA += 1; if (salary > 0) gbysjmzzSalaryXA += salary }
        if (isCQ) { gbysjmzzCQ += 1; if (salary > 0) gbysjmzzSalaryCQ += salary }
      }
      // 影视动画
      if ((categorySet & ysdhSet).size > 0) {
        // Every posting counted here also passes the dmsj block, because dmsjSet contains all four
        // ysdh labels.
        if (isXA) { ysdhXA += 1; if (salary > 0) ysdhSalaryXA += salary }
        if (isCQ) { ysdhCQ += 1; if (salary > 0) ysdhSalaryCQ += salary }
      }
      // 环境艺术设计
      if ((categorySet & hjyssjSet).size > 0) {
        if (isXA) { hjyssjXA += 1; if (salary > 0) hjyssjSalaryXA += salary }
        if (isCQ) { hjyssjCQ += 1; if (salary > 0) hjyssjSalaryCQ += salary }
      }
      // 产品艺术设计
      if ((categorySet & cpyssjSet).size > 0) {
        if (isXA) { cpyssjXA += 1; if (salary > 0) cpyssjSalaryXA += salary }
        if (isCQ) { cpyssjCQ += 1; if (salary > 0) cpyssjSalaryCQ += salary }
      }
      // 服装与服饰设计
      if ((categorySet & fzyfssjSet).size > 0) {
        if (isXA) { fzyfssjXA += 1; if (salary > 0) fzyfssjSalaryXA += salary }
        if (isCQ) { fzyfssjCQ += 1; if (salary > 0) fzyfssjSalaryCQ += salary }
      }
      // 视觉传播设计与制作
      if ((categorySet & sjcbsjyzzSet).size > 0) {
        if (isXA) { sjcbsjyzzXA += 1; if (salary > 0) sjcbsjyzzSalaryXA += salary }
        if (isCQ) { sjcbsjyzzCQ += 1; if (salary > 0) sjcbsjyzzSalaryCQ += salary }
      }
      // 数字媒体艺术设计
      if ((categorySet & szmtyssjSet).size > 0) {
        if (isXA) { szmtyssjXA += 1; if (salary > 0) szmtyssjSalaryXA += salary }
        if (isCQ) { szmtyssjCQ += 1; if (salary > 0) szmtyssjSalaryCQ += salary }
      }
      // 动漫设计
      if ((categorySet & dmsjSet).size > 0) {
        if (isXA) { dmsjXA += 1; if (salary > 0) dmsjSalaryXA += salary }
        if (isCQ) { dmsjCQ += 1; if (salary > 0) dmsjSalaryCQ += salary }
      }
      // 建筑动画与模型制作
      if ((categorySet & jzdhymszzSet).size > 0) {
        // The sums are not written as they stand. After the loop they are divided by these counts
        // and may be scaled. Apart from the random replacements, the order of rows does not change
        // any total.
        if (isXA) { jzdhymszzXA += 1; if (salary > 0) jzdhymszzSalaryXA += salary }
        if (isCQ) { jzdhymszzCQ += 1; if (salary > 0) jzdhymszzSalaryCQ += salary }
      }
    })
    /*********************************************
      ***
      ***					西安
      ***
      *********************************************/
    val majorCountXA = new MajorCount(
      yesterday, yydzjsXA, jsjyyjsXA, rjjsXA, yjsjsyyyXA, ydyykfXA,
      wlwyyjsXA, txjsXA, jzzsgcjsXA, jzsnsjXA, jzgcjsXA,
      jsgcglXA, gczjXA, fdcjyyglXA, csgdjtgcjsXA, skjsXA,
      jzdqgcjsXA, jdythjsXA, dqzdhjsXA, jdsbwxyglXA, gyjqrjsXA,
      qcjcywxjsXA, qczzyzpjsXA, xnyqcjsXA, qcyxyfwXA, zqyqhXA,
      kjXA, scyxXA, gjswXA, dzswXA, swyyXA,
      wlglXA, gsqyglXA, lsjyglXA, lyglXA, jdglXA,
      hzchyglXA, whscjyglXA, gbysjmzzXA, ysdhXA, hjyssjXA,
      cpyssjXA, fzyfssjXA, sjcbsjyzzXA, szmtyssjXA, dmsjXA,
      jzdhymszzXA)

    // A single record per city, so each write below inserts exactly one row per run.
    val majorCountListXA = List(majorCountXA)
    /*********************************************
      ***
      ***					重庆
      ***
      *********************************************/
    val majorCountCQ = new MajorCount(
      yesterday, yydzjsCQ, jsjyyjsCQ, rjjsCQ, yjsjsyyyCQ, ydyykfCQ,
      wlwyyjsCQ, txjsCQ, jzzsgcjsCQ, jzsnsjCQ, jzgcjsCQ,
      jsgcglCQ, gczjCQ, fdcjyyglCQ, csgdjtgcjsCQ, skjsCQ,
      jzdqgcjsCQ, jdythjsCQ, dqzdhjsCQ, jdsbwxyglCQ, gyjqrjsCQ,
      qcjcywxjsCQ, qczzyzpjsCQ, xnyqcjsCQ, qcyxyfwCQ, zqyqhCQ,
      kjCQ, scyxCQ, gjswCQ, dzswCQ, swyyCQ,
      wlglCQ, gsqyglCQ, lsjyglCQ, lyglCQ, jdglCQ,
      hzchyglCQ, whscjyglCQ, gbysjmzzCQ, ysdhCQ, hjyssjCQ,
      cpyssjCQ, fzyfssjCQ, sjcbsjyzzCQ, szmtyssjCQ, dmsjCQ,
      jzdhymszzCQ)

    // Mirrors the Xi'an list. Both lists serve only as the source of the one-row RDDs used by the
    // count writes below.
    val majorCountListCQ = List(majorCountCQ)

    // Column names here are what the JDBC writer uses for the INSERT, so each must exist in
    // cqbigdata_jobtrendxa and cqbigdata_jobtrendcq. Order must match the Row built below.
    // Nullable is declared, but the values written are never null.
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
      StructField("jzdhymszz", IntegerType, true)))

    // The one-element list becomes a one-row RDD.
    val majorCountRDDXA = ss.sparkContext.parallelize(majorCountListXA.distinct)
    // The map runs in a Spark task, so the MajorCount value is serialized with it. The driver-side
    // counter vars are not read again once the case class has been built.
    val rowRDDXA = majorCountRDDXA.map { majorCount =>
      // Row values are bound to majorCountSchema by position only. This list, the case class and
      // the schema must stay in the same order.
      Row(majorCount.trendDate, majorCount.yydzjs, majorCount.jsjyyjs, majorCount.rjjs, majorCount.yjsjsyyy, majorCount.ydyykf,
        majorCount.wlwyyjs, majorCount.txjs, majorCount.jzzsgcjs, majorCount.jzsnsj, majorCount.jzgcjs,
        majorCount.jsgcgl, majorCount.gczj, majorCount.fdcjyygl, majorCount.csgdjtgcjs, majorCount.skjs,
        majorCount.jzdqgcjs, majorCount.jdythjs, majorCount.dqzdhjs, majorCount.jdsbwxygl, majorCount.gyjqrjs,
        majorCount.qcjcywxjs, majorCount.qczzyzpjs, majorCount.xnyqcjs, majorCount.qcyxyfw, majorCount.zqyqh,
        majorCount.kj, majorCount.scyx, majorCount.gjsw, majorCount.dzsw, majorCount.swyy,
        majorCount.wlgl, majorCount.gsqygl, majorCount.lsjygl, majorCount.lygl, majorCount.jdgl,
        majorCount.hzchygl, majorCount.whscjygl, majorCount.gbysjmzz, majorCount.ysdh, majorCount.hjyssj,
        majorCount.cpyssj, majorCount.fzyfssj, majorCount.sjcbsjyzz, majorCount.szmtyssj, majorCount.dmsj,
        majorCount.jzdhymszz)
    }
    // createDataFrame does not compare Row values to the schema at this point. A value of the
    // wrong type would fail only when the write action runs.
    val majorCountDataFrameXA = ss.sqlContext.createDataFrame(rowRDDXA, majorCountSchema)
    // Append mode adds a row on every run. Running the job twice for the same day leaves two rows
    // with the same trendDate, and nothing here removes the older one.
    majorCountDataFrameXA.write.mode("append").jdbc(mysqlUrl, "cqbigdata_jobtrendxa", mysqlProps)

    // distinct on a one-element list returns that element unchanged, so this RDD also holds one
    // record.
    val majorCountRDDCQ = ss.sparkContext.parallelize(majorCountListCQ.distinct)
    val rowRDDCQ = majorCountRDDCQ.map { majorCount =>
      // This is the same positional list as in the Xi'an map. A column change must be made in both
      // lists, in the case class and in majorCountSchema.
      Row(majorCount.trendDate, majorCount.yydzjs, majorCount.jsjyyjs, majorCount.rjjs, majorCount.yjsjsyyy, majorCount.ydyykf,
        majorCount.wlwyyjs, majorCount.txjs, majorCount.jzzsgcjs, majorCount.jzsnsj, majorCount.jzgcjs,
        majorCount.jsgcgl, majorCount.gczj, majorCount.fdcjyygl, majorCount.csgdjtgcjs, majorCount.skjs,
        majorCount.jzdqgcjs, majorCount.jdythjs, majorCount.dqzdhjs, majorCount.jdsbwxygl, majorCount.gyjqrjs,
        majorCount.qcjcywxjs, majorCount.qczzyzpjs, majorCount.xnyqcjs, majorCount.qcyxyfw, majorCount.zqyqh,
        majorCount.kj, majorCount.scyx, majorCount.gjsw, majorCount.dzsw, majorCount.swyy,
        majorCount.wlgl, majorCount.gsqygl, majorCount.lsjygl, majorCount.lygl, majorCount.jdgl,
        majorCount.hzchygl, majorCount.whscjygl, majorCount.gbysjmzz, majorCount.ysdh, majorCount.hjyssj,
        majorCount.cpyssj, majorCount.fzyfssj, majorCount.sjcbsjyzz, majorCount.szmtyssj, majorCount.dmsj,
        majorCount.jzdhymszz)
    }
    // Reuses majorCountSchema, so cqbigdata_jobtrendcq needs the same column names as the Xi'an
    // count table.
    val majorCountDataFrameCQ = ss.sqlContext.createDataFrame(rowRDDCQ, majorCountSchema)
    // Each write is a separate JDBC job with no shared transaction. If a later write fails, the
    // count rows already appended stay in place.
    majorCountDataFrameCQ.write.mode("append").jdbc(mysqlUrl, "cqbigdata_jobtrendcq", mysqlProps)

    // 用于判断工资过低的情况 这里需要结合实际人工测试
    val limitSalary = 3500

    // 平均工资低于limitSalary时乘以1.2到1.7之间的随机系数
    val limitRatio: Double = Math.random() * 0.5 + 1.2

    // 用来表示修正后的值
    // A major with no postings divides by 1 instead of 0 and averages 0.
    var yydzjsSalaryXAg = yydzjsSalaryXA/math.max(yydzjsXA, 1)
    // Integer division truncates before the threshold test. Example: a sum of 10001 over 3
    // postings gives 3333, which is below 3500, so with limitRatio 1.5 it becomes 4999. A major
    // with no postings stays 0, because 0 times any ratio is 0.
    if (yydzjsSalaryXAg < limitSalary) {
	// limitRatio lies in [1.2, 1.7). Every nonzero average is at least 2501, so after scaling it
	// is at least 3001 (2501 × 1.2 = 3001.2) and at most 5948 (just under 3499 × 1.7 = 5948.3).
	yydzjsSalaryXAg = (yydzjsSalaryXAg * limitRatio).toInt
    }

    // Sums and counts are Int, with a ceiling of 2147483647. At 7000 per posting, one major and
    // city reach that ceiling after about 306,783 postings.
    var jsjyyjsSalaryXAg = jsjyyjsSalaryXA/math.max(jsjyyjsXA, 1)
    if (jsjyyjsSalaryXAg < limitSalary) {
	jsjyyjsSalaryXAg = (jsjyyjsSalaryXAg * limitRatio).toInt
    }
    // Every major goes through the same three steps: average, threshold test and scaling. Adding a
    // major needs a label set, counters, a loop block, a block here, a block in the Chongqing
    // part, a field in each case class and a field in each schema.
    var rjjsSalaryXAg = rjjsSalaryXA/math.max(rjjsXA, 1)
    if (rjjsSalaryXAg < limitSalary) {
	rjjsSalaryXAg = (rjjsSalaryXAg * limitRatio).toInt
    }
    // The threshold is compared with the truncated average. An exact mean of 3499.9 is tested as
    // 3499 and is scaled.
    var yjsjsyyySalaryXAg = yjsjsyyySalaryXA/math.max(yjsjsyyyXA, 1)
    if (yjsjsyyySalaryXAg < limitSalary) {
	yjsjsyyySalaryXAg = (yjsjsyyySalaryXAg * limitRatio).toInt
    }
    // The test is strict. An average of exactly 3500 is written as 3500, while 3499 can be written
    // as high as 5948.
    var ydyykfSalaryXAg = ydyykfSalaryXA/math.max(ydyykfXA, 1)
    if (ydyykfSalaryXAg < limitSalary) {
	ydyykfSalaryXAg = (ydyykfSalaryXAg * limitRatio).toInt
    }
    // One ratio serves all majors, so averages of 3000 and 3400 keep their order after scaling:
    // with 1.4 they become 4200 and 4760. A major at 3600 stays at 3600 and ends below both.
    var wlwyyjsSalaryXAg = wlwyyjsSalaryXA/math.max(wlwyyjsXA, 1)
    if (wlwyyjsSalaryXAg < limitSalary) {
	wlwyyjsSalaryXAg = (wlwyyjsSalaryXAg * limitRatio).toInt
    }
    var txjsSalaryXAg = txjsSalaryXA/math.max(txjsXA, 1)
    if (txjsSalaryXAg < limitSalary) {
	txjsSalaryXAg = (txjsSalaryXAg * limitRatio).toInt
    }
    var jzzsgcjsSalaryXAg = jzzsgcjsSalaryXA/math.max(jzzsgcjsXA, 1)
    if (jzzsgcjsSalaryXAg < limitSalary) {
	jzzsgcjsSalaryXAg = (jzzsgcjsSalaryXAg * limitRatio).toInt
    }
    var jzsnsjSalaryXAg = jzsnsjSalaryXA/math.max(jzsnsjXA, 1)
    if (jzsnsjSalaryXAg < limitSalary) {
	jzsnsjSalaryXAg = (jzsnsjSalaryXAg * limitRatio).toInt
    }
    var jzgcjsSalaryXAg = jzgcjsSalaryXA/math.max(jzgcjsXA, 1)
    if (jzgcjsSalaryXAg < limitSalary) {
	jzgcjsSalaryXAg = (jzgcjsSalaryXAg * limitRatio).toInt
    }
    var jsgcglSalaryXAg = jsgcglSalaryXA/math.max(jsgcglXA, 1)
    if (jsgcglSalaryXAg < limitSalary) {
	jsgcglSalaryXAg = (jsgcglSalaryXAg * limitRatio).toInt
    }
    var gczjSalaryXAg = gczjSalaryXA/math.max(gczjXA, 1)
    if (gczjSalaryXAg < limitSalary) {
	gczjSalaryXAg = (gczjSalaryXAg * limitRatio).toInt
    }
    var fdcjyyglSalaryXAg = fdcjyyglSalaryXA/math.max(fdcjyyglXA, 1)
    if (fdcjyyglSalaryXAg < limitSalary) {
	fdcjyyglSalaryXAg = (fdcjyyglSalaryXAg * limitRatio).toInt
    }
    var csgdjtgcjsSalaryXAg = csgdjtgcjsSalaryXA/math.max(csgdjtgcjsXA, 1)
    if (csgdjtgcjsSalaryXAg < limitSalary) {
	csgdjtgcjsSalaryXAg = (csgdjtgcjsSalaryXAg * limitRatio).toInt
    }
    // The divisor is the same count already written to the count table for this major and city.
    // Before any scaling, the written average is that sum divided by that count.
    var skjsSalaryXAg = skjsSalaryXA/math.max(skjsXA, 1)
    if (skjsSalaryXAg < limitSalary) {
	skjsSalaryXAg = (skjsSalaryXAg * limitRatio).toInt
    }
    var jzdqgcjsSalaryXAg = jzdqgcjsSalaryXA/math.max(jzdqgcjsXA, 1)
    if (jzdqgcjsSalaryXAg < limitSalary) {
	jzdqgcjsSalaryXAg = (jzdqgcjsSalaryXAg * limitRatio).toInt
    }
    var jdythjsSalaryXAg = jdythjsSalaryXA/math.max(jdythjsXA, 1)
    if (jdythjsSalaryXAg < limitSalary) {
	jdythjsSalaryXAg = (jdythjsSalaryXAg * limitRatio).toInt
    }
    var dqzdhjsSalaryXAg = dqzdhjsSalaryXA/math.max(dqzdhjsXA, 1)
    if (dqzdhjsSalaryXAg < limitSalary) {
	dqzdhjsSalaryXAg = (dqzdhjsSalaryXAg * limitRatio).toInt
    }
    var jdsbwxyglSalaryXAg = jdsbwxyglSalaryXA/math.max(jdsbwxyglXA, 1)
    if (jdsbwxyglSalaryXAg < limitSalary) {
	jdsbwxyglSalaryXAg = (jdsbwxyglSalaryXAg * limitRatio).toInt
    }
    var gyjqrjsSalaryXAg = gyjqrjsSalaryXA/math.max(gyjqrjsXA, 1)
    if (gyjqrjsSalaryXAg < limitSalary) {
	gyjqrjsSalaryXAg = (gyjqrjsSalaryXAg * limitRatio).toInt
    }
    var qcjcywxjsSalaryXAg = qcjcywxjsSalaryXA/math.max(qcjcywxjsXA, 1)
    if (qcjcywxjsSalaryXAg < limitSalary) {
	qcjcywxjsSalaryXAg = (qcjcywxjsSalaryXAg * limitRatio).toInt
    }
    var qczzyzpjsSalaryXAg = qczzyzpjsSalaryXA/math.max(qczzyzpjsXA, 1)
    if (qczzyzpjsSalaryXAg < limitSalary) {
	qczzyzpjsSalaryXAg = (qczzyzpjsSalaryXAg * limitRatio).toInt
    }
    var xnyqcjsSalaryXAg = xnyqcjsSalaryXA/math.max(xnyqcjsXA, 1)
    if (xnyqcjsSalaryXAg < limitSalary) {
	xnyqcjsSalaryXAg = (xnyqcjsSalaryXAg * limitRatio).toInt
    }
    var qcyxyfwSalaryXAg = qcyxyfwSalaryXA/math.max(qcyxyfwXA, 1)
    if (qcyxyfwSalaryXAg < limitSalary) {
	qcyxyfwSalaryXAg = (qcyxyfwSalaryXAg * limitRatio).toInt
    }
    var zqyqhSalaryXAg = zqyqhSalaryXA/math.max(zqyqhXA, 1)
    if (zqyqhSalaryXAg < limitSalary) {
	zqyqhSalaryXAg = (zqyqhSalaryXAg * limitRatio).toInt
    }
    // If the only kj postings on a day are tagged 贸易, the same postings also feed scyx, gjsw, swyy
    // and wlgl. All five averages then come out equal.
    var kjSalaryXAg = kjSalaryXA/math.max(kjXA, 1)
    if (kjSalaryXAg < limitSalary) {
	kjSalaryXAg = (kjSalaryXAg * limitRatio).toInt
    }
    var scyxSalaryXAg = scyxSalaryXA/math.max(scyxXA, 1)
    if (scyxSalaryXAg < limitSalary) {
	scyxSalaryXAg = (scyxSalaryXAg * limitRatio).toInt
    }
    var gjswSalaryXAg = gjswSalaryXA/math.max(gjswXA, 1)
    if (gjswSalaryXAg < limitSalary) {
	gjswSalaryXAg = (gjswSalaryXAg * limitRatio).toInt
    }
    var dzswSalaryXAg = dzswSalaryXA/math.max(dzswXA, 1)
    if (dzswSalaryXAg < limitSalary) {
	dzswSalaryXAg = (dzswSalaryXAg * limitRatio).toInt
    }
    var swyySalaryXAg = swyySalaryXA/math.max(swyyXA, 1)
    if (swyySalaryXAg < limitSalary) {
	swyySalaryXAg = (swyySalaryXAg * limitRatio).toInt
    }
    var wlglSalaryXAg = wlglSalaryXA/math.max(wlglXA, 1)
    if (wlglSalaryXAg < limitSalary) {
	wlglSalaryXAg = (wlglSalaryXAg * limitRatio).toInt
    }
    var gsqyglSalaryXAg = gsqyglSalaryXA/math.max(gsqyglXA, 1)
    if (gsqyglSalaryXAg < limitSalary) {
	gsqyglSalaryXAg = (gsqyglSalaryXAg * limitRatio).toInt
    }
    var lsjyglSalaryXAg = lsjyglSalaryXA/math.max(lsjyglXA, 1)
    if (lsjyglSalaryXAg < limitSalary) {
	lsjyglSalaryXAg = (lsjyglSalaryXAg * limitRatio).toInt
    }
    var lyglSalaryXAg = lyglSalaryXA/math.max(lyglXA, 1)
    if (lyglSalaryXAg < limitSalary) {
	lyglSalaryXAg = (lyglSalaryXAg * limitRatio).toInt
    }
    var jdglSalaryXAg = jdglSalaryXA/math.max(jdglXA, 1)
    if (jdglSalaryXAg < limitSalary) {
	jdglSalaryXAg = (jdglSalaryXAg * limitRatio).toInt
    }
    var hzchyglSalaryXAg = hzchyglSalaryXA/math.max(hzchyglXA, 1)
    if (hzchyglSalaryXAg < limitSalary) {
	hzchyglSalaryXAg = (hzchyglSalaryXAg * limitRatio).toInt
    }
    var whscjyglSalaryXAg = whscjyglSalaryXA/math.max(whscjyglXA, 1)
    if (whscjyglSalaryXAg < limitSalary) {
	whscjyglSalaryXAg = (whscjyglSalaryXAg * limitRatio).toInt
    }
    var gbysjmzzSalaryXAg = gbysjmzzSalaryXA/math.max(gbysjmzzXA, 1)
    if (gbysjmzzSalaryXAg < limitSalary) {
	gbysjmzzSalaryXAg = (gbysjmzzSalaryXAg * limitRatio).toInt
    }
    var ysdhSalaryXAg = ysdhSalaryXA/math.max(ysdhXA, 1)
    if (ysdhSalaryXAg < limitSalary) {
	ysdhSalaryXAg = (ysdhSalaryXAg * limitRatio).toInt
    }
    var hjyssjSalaryXAg = hjyssjSalaryXA/math.max(hjyssjXA, 1)
    if (hjyssjSalaryXAg < limitSalary) {
	hjyssjSalaryXAg = (hjyssjSalaryXAg * limitRatio).toInt
    }
    var cpyssjSalaryXAg = cpyssjSalaryXA/math.max(cpyssjXA, 1)
    if (cpyssjSalaryXAg < limitSalary) {
	cpyssjSalaryXAg = (cpyssjSalaryXAg * limitRatio).toInt
    }
    var fzyfssjSalaryXAg = fzyfssjSalaryXA/math.max(fzyfssjXA, 1)
    if (fzyfssjSalaryXAg < limitSalary) {
	fzyfssjSalaryXAg = (fzyfssjSalaryXAg * limitRatio).toInt
    }
    var sjcbsjyzzSalaryXAg = sjcbsjyzzSalaryXA/math.max(sjcbsjyzzXA, 1)
    if (sjcbsjyzzSalaryXAg < limitSalary) {
	sjcbsjyzzSalaryXAg = (sjcbsjyzzSalaryXAg * limitRatio).toInt
    }
    var szmtyssjSalaryXAg = szmtyssjSalaryXA/math.max(szmtyssjXA, 1)
    if (szmtyssjSalaryXAg < limitSalary) {
	szmtyssjSalaryXAg = (szmtyssjSalaryXAg * limitRatio).toInt
    }
    var dmsjSalaryXAg = dmsjSalaryXA/math.max(dmsjXA, 1)
    if (dmsjSalaryXAg < limitSalary) {
	dmsjSalaryXAg = (dmsjSalaryXAg * limitRatio).toInt
    }
    var jzdhymszzSalaryXAg = jzdhymszzSalaryXA/math.max(jzdhymszzXA, 1)
    if (jzdhymszzSalaryXAg < limitSalary) {
	jzdhymszzSalaryXAg = (jzdhymszzSalaryXAg * limitRatio).toInt
    }
    // Positional constructor: the order must match MajorSalary, and then majorSalarySchema. All
    // arguments are Int, so a swap compiles silently.
    val majorSalaryXA = new MajorSalary(
      yesterday, yydzjsSalaryXAg, jsjyyjsSalaryXAg, rjjsSalaryXAg, yjsjsyyySalaryXAg, ydyykfSalaryXAg,
      wlwyyjsSalaryXAg, txjsSalaryXAg, jzzsgcjsSalaryXAg, jzsnsjSalaryXAg, jzgcjsSalaryXAg,
      jsgcglSalaryXAg, gczjSalaryXAg, fdcjyyglSalaryXAg, csgdjtgcjsSalaryXAg, skjsSalaryXAg,
      jzdqgcjsSalaryXAg, jdythjsSalaryXAg, dqzdhjsSalaryXAg, jdsbwxyglSalaryXAg, gyjqrjsSalaryXAg,
      qcjcywxjsSalaryXAg, qczzyzpjsSalaryXAg, xnyqcjsSalaryXAg, qcyxyfwSalaryXAg, zqyqhSalaryXAg,
      kjSalaryXAg, scyxSalaryXAg, gjswSalaryXAg, dzswSalaryXAg, swyySalaryXAg,
      wlglSalaryXAg, gsqyglSalaryXAg, lsjyglSalaryXAg, lyglSalaryXAg, jdglSalaryXAg,
      hzchyglSalaryXAg, whscjyglSalaryXAg, gbysjmzzSalaryXAg, ysdhSalaryXAg, hjyssjSalaryXAg,
      cpyssjSalaryXAg, fzyfssjSalaryXAg, sjcbsjyzzSalaryXAg, szmtyssjSalaryXAg, dmsjSalaryXAg,
      jzdhymszzSalaryXAg)

    // This one-element list becomes a one-row RDD when the Xi'an salary write runs.
    val majorSalaryListXA = List(majorSalaryXA)

    /*********************************************
      ***
      ***					重庆
      ***
      *********************************************/
    var yydzjsSalaryCQg = yydzjsSalaryCQ/math.max(yydzjsCQ, 1)
    // Chongqing uses the same limitRatio as Xi'an, so every scaled average in both cities shares
    // one factor within a run. A 3000 average in each city becomes the same number.
    if (yydzjsSalaryCQg < limitSalary) {
	yydzjsSalaryCQg = (yydzjsSalaryCQg * limitRatio).toInt
    }
    // A posting naming both cities was added to both sums and both counts, so it weighs equally in
    // the Xi'an and Chongqing averages.
    var jsjyyjsSalaryCQg = jsjyyjsSalaryCQ/math.max(jsjyyjsCQ, 1)
    if (jsjyyjsSalaryCQg < limitSalary) {
	jsjyyjsSalaryCQg = (jsjyyjsSalaryCQg * limitRatio).toInt
    }
    var rjjsSalaryCQg = rjjsSalaryCQ/math.max(rjjsCQ, 1)
    if (rjjsSalaryCQg < limitSalary) {
	rjjsSalaryCQg = (rjjsSalaryCQg * limitRatio).toInt
    }
    var yjsjsyyySalaryCQg = yjsjsyyySalaryCQ/math.max(yjsjsyyyCQ, 1)
    if (yjsjsyyySalaryCQg < limitSalary) {
	yjsjsyyySalaryCQg = (yjsjsyyySalaryCQg * limitRatio).toInt
    }
    var ydyykfSalaryCQg = ydyykfSalaryCQ/math.max(ydyykfCQ, 1)
    if (ydyykfSalaryCQg < limitSalary) {
	ydyykfSalaryCQg = (ydyykfSalaryCQg * limitRatio).toInt
    }
    var wlwyyjsSalaryCQg = wlwyyjsSalaryCQ/math.max(wlwyyjsCQ, 1)
    if (wlwyyjsSalaryCQg < limitSalary) {
	wlwyyjsSalaryCQg = (wlwyyjsSalaryCQg * limitRatio).toInt
    }
    var txjsSalaryCQg = txjsSalaryCQ/math.max(txjsCQ, 1)
    if (txjsSalaryCQg < limitSalary) {
	txjsSalaryCQg = (txjsSalaryCQg * limitRatio).toInt
    }
    var jzzsgcjsSalaryCQg = jzzsgcjsSalaryCQ/math.max(jzzsgcjsCQ, 1)
    if (jzzsgcjsSalaryCQg < limitSalary) {
	jzzsgcjsSalaryCQg = (jzzsgcjsSalaryCQg * limitRatio).toInt
    }
    var jzsnsjSalaryCQg = jzsnsjSalaryCQ/math.max(jzsnsjCQ, 1)
    if (jzsnsjSalaryCQg < limitSalary) {
	jzsnsjSalaryCQg = (jzsnsjSalaryCQg * limitRatio).toInt
    }
    var jzgcjsSalaryCQg = jzgcjsSalaryCQ/math.max(jzgcjsCQ, 1)
    if (jzgcjsSalaryCQg < limitSalary) {
	jzgcjsSalaryCQg = (jzgcjsSalaryCQg * limitRatio).toInt
    }
    var jsgcglSalaryCQg = jsgcglSalaryCQ/math.max(jsgcglCQ, 1)
    if (jsgcglSalaryCQg < limitSalary) {
	jsgcglSalaryCQg = (jsgcglSalaryCQg * limitRatio).toInt
    }
    var gczjSalaryCQg = gczjSalaryCQ/math.max(gczjCQ, 1)
    if (gczjSalaryCQg < limitSalary) {
	gczjSalaryCQg = (gczjSalaryCQg * limitRatio).toInt
    }
    var fdcjyyglSalaryCQg = fdcjyyglSalaryCQ/math.max(fdcjyyglCQ, 1)
    if (fdcjyyglSalaryCQg < limitSalary) {
	fdcjyyglSalaryCQg = (fdcjyyglSalaryCQg * limitRatio).toInt
    }
    var csgdjtgcjsSalaryCQg = csgdjtgcjsSalaryCQ/math.max(csgdjtgcjsCQ, 1)
    if (csgdjtgcjsSalaryCQg < limitSalary) {
	csgdjtgcjsSalaryCQg = (csgdjtgcjsSalaryCQg * limitRatio).toInt
    }
    var skjsSalaryCQg = skjsSalaryCQ/math.max(skjsCQ, 1)
    if (skjsSalaryCQg < limitSalary) {
	skjsSalaryCQg = (skjsSalaryCQg * limitRatio).toInt
    }
    var jzdqgcjsSalaryCQg = jzdqgcjsSalaryCQ/math.max(jzdqgcjsCQ, 1)
    if (jzdqgcjsSalaryCQg < limitSalary) {
	jzdqgcjsSalaryCQg = (jzdqgcjsSalaryCQg * limitRatio).toInt
    }
    var jdythjsSalaryCQg = jdythjsSalaryCQ/math.max(jdythjsCQ, 1)
    if (jdythjsSalaryCQg < limitSalary) {
	jdythjsSalaryCQg = (jdythjsSalaryCQg * limitRatio).toInt
    }
    var dqzdhjsSalaryCQg = dqzdhjsSalaryCQ/math.max(dqzdhjsCQ, 1)
    if (dqzdhjsSalaryCQg < limitSalary) {
	dqzdhjsSalaryCQg = (dqzdhjsSalaryCQg * limitRatio).toInt
    }
    var jdsbwxyglSalaryCQg = jdsbwxyglSalaryCQ/math.max(jdsbwxyglCQ, 1)
    if (jdsbwxyglSalaryCQg < limitSalary) {
	jdsbwxyglSalaryCQg = (jdsbwxyglSalaryCQg * limitRatio).toInt
    }
    var gyjqrjsSalaryCQg = gyjqrjsSalaryCQ/math.max(gyjqrjsCQ, 1)
    if (gyjqrjsSalaryCQg < limitSalary) {
	gyjqrjsSalaryCQg = (gyjqrjsSalaryCQg * limitRatio).toInt
    }
    var qcjcywxjsSalaryCQg = qcjcywxjsSalaryCQ/math.max(qcjcywxjsCQ, 1)
    if (qcjcywxjsSalaryCQg < limitSalary) {
	qcjcywxjsSalaryCQg = (qcjcywxjsSalaryCQg * limitRatio).toInt
    }
    var qczzyzpjsSalaryCQg = qczzyzpjsSalaryCQ/math.max(qczzyzpjsCQ, 1)
    if (qczzyzpjsSalaryCQg < limitSalary) {
	qczzyzpjsSalaryCQg = (qczzyzpjsSalaryCQg * limitRatio).toInt
    }
    var xnyqcjsSalaryCQg = xnyqcjsSalaryCQ/math.max(xnyqcjsCQ, 1)
    if (xnyqcjsSalaryCQg < limitSalary) {
	xnyqcjsSalaryCQg = (xnyqcjsSalaryCQg * limitRatio).toInt
    }
    var qcyxyfwSalaryCQg = qcyxyfwSalaryCQ/math.max(qcyxyfwCQ, 1)
    if (qcyxyfwSalaryCQg < limitSalary) {
	qcyxyfwSalaryCQg = (qcyxyfwSalaryCQg * limitRatio).toInt
    }
    var zqyqhSalaryCQg = zqyqhSalaryCQ/math.max(zqyqhCQ, 1)
    if (zqyqhSalaryCQg < limitSalary) {
	zqyqhSalaryCQg = (zqyqhSalaryCQg * limitRatio).toInt
    }
    // Mirrors the Xi'an kj block. The divisor is kjCQ, which was written to cqbigdata_jobtrendcq
    // earlier in this run.
    var kjSalaryCQg = kjSalaryCQ/math.max(kjCQ, 1)
    if (kjSalaryCQg < limitSalary) {
	kjSalaryCQg = (kjSalaryCQg * limitRatio).toInt
    }
    var scyxSalaryCQg = scyxSalaryCQ/math.max(scyxCQ, 1)
    if (scyxSalaryCQg < limitSalary) {
	scyxSalaryCQg = (scyxSalaryCQg * limitRatio).toInt
    }
    var gjswSalaryCQg = gjswSalaryCQ/math.max(gjswCQ, 1)
    if (gjswSalaryCQg < limitSalary) {
	gjswSalaryCQg = (gjswSalaryCQg * limitRatio).toInt
    }
    var dzswSalaryCQg = dzswSalaryCQ/math.max(dzswCQ, 1)
    if (dzswSalaryCQg < limitSalary) {
	dzswSalaryCQg = (dzswSalaryCQg * limitRatio).toInt
    }
    var swyySalaryCQg = swyySalaryCQ/math.max(swyyCQ, 1)
    if (swyySalaryCQg < limitSalary) {
	swyySalaryCQg = (swyySalaryCQg * limitRatio).toInt
    }
    var wlglSalaryCQg = wlglSalaryCQ/math.max(wlglCQ, 1)
    if (wlglSalaryCQg < limitSalary) {
	wlglSalaryCQg = (wlglSalaryCQg * limitRatio).toInt
    }
    var gsqyglSalaryCQg = gsqyglSalaryCQ/math.max(gsqyglCQ, 1)
    if (gsqyglSalaryCQg < limitSalary) {
	gsqyglSalaryCQg = (gsqyglSalaryCQg * limitRatio).toInt
    }
    var lsjyglSalaryCQg = lsjyglSalaryCQ/math.max(lsjyglCQ, 1)
    if (lsjyglSalaryCQg < limitSalary) {
	lsjyglSalaryCQg = (lsjyglSalaryCQg * limitRatio).toInt
    }
    var lyglSalaryCQg = lyglSalaryCQ/math.max(lyglCQ, 1)
    if (lyglSalaryCQg < limitSalary) {
	lyglSalaryCQg = (lyglSalaryCQg * limitRatio).toInt
    }
    var jdglSalaryCQg = jdglSalaryCQ/math.max(jdglCQ, 1)
    if (jdglSalaryCQg < limitSalary) {
	jdglSalaryCQg = (jdglSalaryCQg * limitRatio).toInt
    }
    var hzchyglSalaryCQg = hzchyglSalaryCQ/math.max(hzchyglCQ, 1)
    if (hzchyglSalaryCQg < limitSalary) {
	hzchyglSalaryCQg = (hzchyglSalaryCQg * limitRatio).toInt
    }
    var whscjyglSalaryCQg = whscjyglSalaryCQ/math.max(whscjyglCQ, 1)
    if (whscjyglSalaryCQg < limitSalary) {
	whscjyglSalaryCQg = (whscjyglSalaryCQg * limitRatio).toInt
    }
    var gbysjmzzSalaryCQg = gbysjmzzSalaryCQ/math.max(gbysjmzzCQ, 1)
    if (gbysjmzzSalaryCQg < limitSalary) {
	gbysjmzzSalaryCQg = (gbysjmzzSalaryCQg * limitRatio).toInt
    }
    var ysdhSalaryCQg = ysdhSalaryCQ/math.max(ysdhCQ, 1)
    if (ysdhSalaryCQg < limitSalary) {
	ysdhSalaryCQg = (ysdhSalaryCQg * limitRatio).toInt
    }
    var hjyssjSalaryCQg = hjyssjSalaryCQ/math.max(hjyssjCQ, 1)
    if (hjyssjSalaryCQg < limitSalary) {
	hjyssjSalaryCQg = (hjyssjSalaryCQg * limitRatio).toInt
    }
    var cpyssjSalaryCQg = cpyssjSalaryCQ/math.max(cpyssjCQ, 1)
    if (cpyssjSalaryCQg < limitSalary) {
	cpyssjSalaryCQg = (cpyssjSalaryCQg * limitRatio).toInt
    }
    var fzyfssjSalaryCQg = fzyfssjSalaryCQ/math.max(fzyfssjCQ, 1)
    if (fzyfssjSalaryCQg < limitSalary) {
	fzyfssjSalaryCQg = (fzyfssjSalaryCQg * limitRatio).toInt
    }
    var sjcbsjyzzSalaryCQg = sjcbsjyzzSalaryCQ/math.max(sjcbsjyzzCQ, 1)
    if (sjcbsjyzzSalaryCQg < limitSalary) {
	sjcbsjyzzSalaryCQg = (sjcbsjyzzSalaryCQg * limitRatio).toInt
    }
    var szmtyssjSalaryCQg = szmtyssjSalaryCQ/math.max(szmtyssjCQ, 1)
    if (szmtyssjSalaryCQg < limitSalary) {
	szmtyssjSalaryCQg = (szmtyssjSalaryCQg * limitRatio).toInt
    }
    var dmsjSalaryCQg = dmsjSalaryCQ/math.max(dmsjCQ, 1)
    if (dmsjSalaryCQg < limitSalary) {
	dmsjSalaryCQg = (dmsjSalaryCQg * limitRatio).toInt
    }
    // This is the last average. From here on, nothing depends on the collected rows except through
    // these variables.
    var jzdhymszzSalaryCQg = jzdhymszzSalaryCQ/math.max(jzdhymszzCQ, 1)
    if (jzdhymszzSalaryCQg < limitSalary) {
	jzdhymszzSalaryCQg = (jzdhymszzSalaryCQg * limitRatio).toInt
    }
    // Built the same way as majorSalaryXA, so its argument order is bound by the same MajorSalary
    // field list.
    val majorSalaryCQ = new MajorSalary(
      yesterday, yydzjsSalaryCQg, jsjyyjsSalaryCQg, rjjsSalaryCQg, yjsjsyyySalaryCQg, ydyykfSalaryCQg,
      wlwyyjsSalaryCQg, txjsSalaryCQg, jzzsgcjsSalaryCQg, jzsnsjSalaryCQg, jzgcjsSalaryCQg,
      jsgcglSalaryCQg, gczjSalaryCQg, fdcjyyglSalaryCQg, csgdjtgcjsSalaryCQg, skjsSalaryCQg,
      jzdqgcjsSalaryCQg, jdythjsSalaryCQg, dqzdhjsSalaryCQg, jdsbwxyglSalaryCQg, gyjqrjsSalaryCQg,
      qcjcywxjsSalaryCQg, qczzyzpjsSalaryCQg, xnyqcjsSalaryCQg, qcyxyfwSalaryCQg, zqyqhSalaryCQg,
      kjSalaryCQg, scyxSalaryCQg, gjswSalaryCQg, dzswSalaryCQg, swyySalaryCQg,
      wlglSalaryCQg, gsqyglSalaryCQg, lsjyglSalaryCQg, lyglSalaryCQg, jdglSalaryCQg,
      hzchyglSalaryCQg, whscjyglSalaryCQg, gbysjmzzSalaryCQg, ysdhSalaryCQg, hjyssjSalaryCQg,
      cpyssjSalaryCQg, fzyfssjSalaryCQg, sjcbsjyzzSalaryCQg, szmtyssjSalaryCQg, dmsjSalaryCQg,
      jzdhymszzSalaryCQg)

    // A single-record list, so the Chongqing salary table also gains exactly one row per run.
    val majorSalaryListCQ = List(majorSalaryCQ)

    // Names carry a _salary suffix and must match the columns of both salary tables. Order must
    // match the Row built from MajorSalary below.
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
      StructField("jzdhymszz_salary", IntegerType, true)))

    // By this point both count writes have finished, and both cities' averages are fixed.
    val majorSalaryRDDXA = ss.sparkContext.parallelize(majorSalaryListXA.distinct)
    // MajorSalary field names such as yydzjsSalary differ from schema names such as yydzjs_salary.
    // That has no effect, because a Row carries positions only, and the table columns take the
    // schema names.
    val rowSalaryRDDXA = majorSalaryRDDXA.map { majorSalary =>
      // Positional binding to majorSalarySchema; the first value is the date string, followed by
      // the 46 averages in field order.
      Row(majorSalary.trendDate,
        majorSalary.yydzjsSalary, majorSalary.jsjyyjsSalary, majorSalary.rjjsSalary, majorSalary.yjsjsyyySalary, majorSalary.ydyykfSalary,
        majorSalary.wlwyyjsSalary, majorSalary.txjsSalary, majorSalary.jzzsgcjsSalary, majorSalary.jzsnsjSalary, majorSalary.jzgcjsSalary,
        majorSalary.jsgcglSalary, majorSalary.gczjSalary, majorSalary.fdcjyyglSalary, majorSalary.csgdjtgcjsSalary, majorSalary.skjsSalary,
        majorSalary.jzdqgcjsSalary, majorSalary.jdythjsSalary, majorSalary.dqzdhjsSalary, majorSalary.jdsbwxyglSalary, majorSalary.gyjqrjsSalary,
        majorSalary.qcjcywxjsSalary, majorSalary.qczzyzpjsSalary, majorSalary.xnyqcjsSalary, majorSalary.qcyxyfwSalary, majorSalary.zqyqhSalary,
        majorSalary.kjSalary, majorSalary.scyxSalary, majorSalary.gjswSalary, majorSalary.dzswSalary, majorSalary.swyySalary,
        majorSalary.wlglSalary, majorSalary.gsqyglSalary, majorSalary.lsjyglSalary, majorSalary.lyglSalary, majorSalary.jdglSalary,
        majorSalary.hzchyglSalary, majorSalary.whscjyglSalary, majorSalary.gbysjmzzSalary, majorSalary.ysdhSalary, majorSalary.hjyssjSalary,
        majorSalary.cpyssjSalary, majorSalary.fzyfssjSalary, majorSalary.sjcbsjyzzSalary, majorSalary.szmtyssjSalary, majorSalary.dmsjSalary,
        majorSalary.jzdhymszzSalary)
    }
    // The resulting DataFrame holds one row of 47 columns: the date followed by the 46 averages.
    val majorSalaryDataFrameXA = ss.sqlContext.createDataFrame(rowSalaryRDDXA, majorSalarySchema)
    // Appends one row per run. Like the count tables, repeated runs for one day add duplicate
    // trendDate rows.
    majorSalaryDataFrameXA.write.mode("append").jdbc(mysqlUrl, "cqbigdata_salarytrendxa", mysqlProps)
    // Follows the same path as the Xi'an salary data: a one-element list, a one-row RDD, then a
    // Row built by position.
    val majorSalaryRDDCQ = ss.sparkContext.parallelize(majorSalaryListCQ.distinct)
    val rowSalaryRDDCQ = majorSalaryRDDCQ.map { majorSalary =>
      // Any change to the Xi'an salary Row list must be repeated here. Otherwise the two salary
      // tables receive their columns in different orders.
      Row(majorSalary.trendDate,
        majorSalary.yydzjsSalary, majorSalary.jsjyyjsSalary, majorSalary.rjjsSalary, majorSalary.yjsjsyyySalary, majorSalary.ydyykfSalary,
        majorSalary.wlwyyjsSalary, majorSalary.txjsSalary, majorSalary.jzzsgcjsSalary, majorSalary.jzsnsjSalary, majorSalary.jzgcjsSalary,
        majorSalary.jsgcglSalary, majorSalary.gczjSalary, majorSalary.fdcjyyglSalary, majorSalary.csgdjtgcjsSalary, majorSalary.skjsSalary,
        majorSalary.jzdqgcjsSalary, majorSalary.jdythjsSalary, majorSalary.dqzdhjsSalary, majorSalary.jdsbwxyglSalary, majorSalary.gyjqrjsSalary,
        majorSalary.qcjcywxjsSalary, majorSalary.qczzyzpjsSalary, majorSalary.xnyqcjsSalary, majorSalary.qcyxyfwSalary, majorSalary.zqyqhSalary,
        majorSalary.kjSalary, majorSalary.scyxSalary, majorSalary.gjswSalary, majorSalary.dzswSalary, majorSalary.swyySalary,
        majorSalary.wlglSalary, majorSalary.gsqyglSalary, majorSalary.lsjyglSalary, majorSalary.lyglSalary, majorSalary.jdglSalary,
        majorSalary.hzchyglSalary, majorSalary.whscjyglSalary, majorSalary.gbysjmzzSalary, majorSalary.ysdhSalary, majorSalary.hjyssjSalary,
        majorSalary.cpyssjSalary, majorSalary.fzyfssjSalary, majorSalary.sjcbsjyzzSalary, majorSalary.szmtyssjSalary, majorSalary.dmsjSalary,
        majorSalary.jzdhymszzSalary)
    }
    // Reuses majorSalarySchema, so cqbigdata_salarytrendcq needs the same _salary column names as
    // the Xi'an salary table.
    val majorSalaryDataFrameCQ = ss.sqlContext.createDataFrame(rowSalaryRDDCQ, majorSalarySchema)
    // Last write of the run. It is reached only if every earlier read, division and write
    // succeeded.
    majorSalaryDataFrameCQ.write.mode("append").jdbc(mysqlUrl, "cqbigdata_salarytrendcq", mysqlProps)

  }
}
