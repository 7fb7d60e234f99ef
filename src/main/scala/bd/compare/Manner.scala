/*
 * Builds a daily ranking of soft-skill keywords for each major from job postings. main reads
 * yesterday's rows of cqbigdata_job over JDBC and keeps postings whose experience field is null or
 * asks for little or no experience. It then pulls those postings onto the driver. For each
 * posting, mannerFilter lists the keywords found in the description. Every major whose label set
 * shares an exact string with the posting's comma-split category gets one count per keyword in its
 * own map. After the loop, each map is cut to its ten highest counts, packed into a MajorManners
 * value and appended as a single row to cqbigdata_mannertrendday.
 */
package bd.compare

import java.util.Properties

import bd.Utils
import org.apache.spark.sql.{Column, DataFrame, Row, SparkSession}
import org.apache.spark.sql.types._

import scala.collection.mutable
import scala.collection.mutable.MutableList

// 从招聘信息中提取素养信息并计数排名
object Manner {

  /**
   * One output row: the date string followed by one ranked-keyword string per major. Each string
   * looks like "团队合作,5;沟通能力,3", or is empty when nothing matched for that major. main passes
   * arguments, builds the Row and declares the schema in this same field order, and the write goes
   * by position through that schema. Adding or moving a major therefore means changing all four
   * places in step. The table's column names come from the schema, not from these field names.
   */
  case class MajorManners(trendDate:String, // 日期
                          yydzjsManners:String, //应用电子技术
                          jsjyyjsManners:String, // 计算机应用技术
                          rjjsManners:String, //软件技术
                          yjsjsyyyManners:String, //云计算技术应用
                          ydyykfManners:String, //移动应用开发
                          wlwyyjsManners:String, //物联网应用技术
                          txjsManners:String, //通信技术
                          jzzsgcjsManners:String, //建筑装饰工程技术
                          jzsnsjManners:String, //建筑室内设计
                          jzgcjsManners:String, //建筑工程技术
                          jsgcglManners:String, //建设工程管理
                          gczjManners:String, //工程造价
                          fdcjyyglManners:String, //房地产经营与管理
                          csgdjtgcjsManners:String, //城市轨道交通工程技术
                          skjsManners:String, //数控技术
                          jzdqgcjsManners:String, //建筑电气工程技术
                          jdythjsManners:String, //机电一体化技术
                          dqzdhjsManners:String, //电气自动化技术
                          jdsbwxyglManners:String, //机电设备维修与管理
                          gyjqrjsManners:String, //工业机器人技术
                          qcjcywxjsManners:String, //汽车检测与维修技术
                          qczzyzpjsManners:String, //汽车制造与装配技术
                          xnyqcjsManners:String, //新能源汽车技术
                          qcyxyfwManners:String, //汽车营销与服务
                          zqyqhManners:String, //证券与期货
                          kjManners:String, //会计
                          scyxManners:String, //市场营销
                          gjswManners:String, //国际商务
                          dzswManners:String, //电子商务
                          swyyManners:String, //商务英语
                          wlglManners:String, //物流管理
                          gsqyglManners:String, //工商企业管理
                          lsjyglManners:String, //连锁经营管理
                          lyglManners:String, //旅游管理
                          jdglManners:String, //酒店管理
                          hzchyglManners:String, //会展策划与管理
                          whscjyglManners:String, //文化市场经营管理
                          gbysjmzzManners:String, //广播影视节目制作
                          ysdhManners:String, //影视动画
                          hjyssjManners:String, //环境艺术设计
                          cpyssjManners:String, //产品艺术设计
                          fzyfssjManners:String, //服装与服饰设计
                          sjcbsjyzzManners:String, //视觉传播设计与制作
                          szmtyssjManners:String, //数字媒体艺术设计
                          dmsjManners:String, //动漫设计
                          jzdhymszzManners:String //建筑动画与模型制作
                         )

  // 从岗位描述中找到关键词
  def mannerFilter(jobDesc:String):MutableList[String] ={
    // Fixed vocabulary of 32 keywords. Matching is a plain substring test, so "分析能力" also hits
    // inside "数据分析能力", and short entries such as "外向" or "热情" match wherever those characters
    // appear. distinct keeps each keyword once, which the one-count-per-posting behaviour below
    // relies on.
    val mannerAll = List(
      "学习能力","团队合作","适应能力","沟通能力","组织能力","理解能力","分析能力","分享","表达能力","责任心",
      "态度认真","诚实可信","成熟稳重","吃苦耐劳","亲和力","性格开朗","思维敏捷","主动积极","领导能力","管理能力",
      "工作压力","出差","服务意识","气质","文档能力","热情","外向","内向","加班","执行力","单身","已婚"
    ).distinct

    // Hits are prepended, so the result lists them in reverse vocabulary order. The caller only
    // iterates the list, so this order has no effect on any count.
    var mannerList = MutableList[String]()
    // The loop runs over the vocabulary, not over the text, so each posting costs one substring
    // search per keyword regardless of how long the description is.
    for(manner <- mannerAll){
      // Combined phrases are rewritten so that they count as their separate keywords. "沟通表达" and
      // "沟通和表达" both become "沟通能力和表达能力" and so hit both 沟通能力 and 表达能力. "组织协调能力" and "逻辑分析能力"
      // collapse to 组织能力 and 分析能力. The rewrite is recomputed on each pass and yields the same
      // string every time.
      val jobDescFilter = jobDesc
        .replace("沟通表达","沟通能力和表达能力")
        .replace("沟通和表达","沟通能力和表达能力")
        .replace("组织协调能力","组织能力")
        .replace("逻辑分析能力","分析能力")
      // Example: "具备良好的沟通表达能力和团队合作精神" is rewritten to "具备良好的沟通能力和表达能力能力和团队合作精神". That text
      // contains 团队合作, 沟通能力 and 表达能力, so exactly those three are collected.
      if(jobDescFilter.contains(manner)) {
        // Each vocabulary entry is visited once, so it is prepended at most once. For the example
        // above, the list grows as 团队合作, then 沟通能力 in front, then 表达能力 in front, and ends as 表达能力,
        // 沟通能力, 团队合作.
        mannerList = manner +: mannerList
      }
    }
    // Since no keyword can be added twice, distinct leaves the list unchanged. An empty or
    // null-derived description yields an empty list, and the caller's keyword loop then does
    // nothing for that posting.
    mannerList.distinct
  }

  // 主函数
  def main(args: Array[String]): Unit = {
    // The master URL comes from the spark.master system property, with a built-in cluster
    // fallback. getOrCreate returns an already running session in this JVM if there is one,
    // instead of starting another.
    val ss = SparkSession.builder()
      .master(sys.props.getOrElse("spark.master", "spark://172.16.13.112:7077"))
      .appName("示范学校智能电子制造专业专业职业素养分析")
      .config("spark.executor.memory", "8g")
      .getOrCreate()
    import ss.implicits._

    // The URL can be overridden with the mysql.url system property. The same URL and properties
    // serve both the read of cqbigdata_job and the final append, so both tables must be in that
    // one database.
    val mysqlUrl = sys.props.getOrElse("mysql.url", "jdbc:mysql://203.0.113.10:3306/cqbigdata?useSSL=false")
    val mysqlProps = new Properties()
    mysqlProps.setProperty("user","root")
    // The password is taken from the mysql.password system property when it is set.
    mysqlProps.setProperty("password",sys.props.getOrElse("mysql.password", "PASSWORD_PLACEHOLDER"))

    val yydzjs = 0
    // Counter for this major: keyword to the number of kept postings that carry one of the labels
    // below and mention that keyword. It starts empty and is filled only on the driver inside the
    // collect loop. Every major below repeats this map-plus-label-set pair.
    var yydzjsMap = mutable.Map[String, Int]()
    // Labels are compared by exact equality with the posting's category entries, so a category of
    // "计算机硬件维修" does not match "计算机硬件". Labels are shared across majors: 计算机硬件 is also in
    // jsjyyjsSet and wlwyyjsSet. 工业自动化 is also in skjsSet, dqzdhjsSet, gyjqrjsSet and
    // qczzyzpjsSet. One posting can therefore add to several majors at once.
    val yydzjsSet = mutable.Set[String]( // 专业相关词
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

    val jsjyyjs = 0
    var jsjyyjsMap = mutable.Map[String, Int]()
    // 计算机服务 is also in yydzjsSet. 维护 is also in wlwyyjsSet and txjsSet, so a posting labelled 维护
    // feeds three majors.
    val jsjyyjsSet = mutable.Set[String]( // 专业相关词
      "计算机应用",
      "计算机服务",
      "计算机硬件",
      "网络工程",
      "维护"
    )

    val rjjs = 0
    var rjjsMap = mutable.Map[String, Int]()
    // IT互联网 and 互联网 are separate exact labels: the former is also in yjsjsyyySet, the latter in
    // dzswSet. 计算机软件, 移动互联网 and 网络游戏 are also in ydyykfSet.
    val rjjsSet = mutable.Set[String]( // 专业相关词
      "计算机软件",
      "互联网",
      "移动互联网",
      "IT互联网",
      "网络游戏",
      "IT服务"
    )

    val yjsjsyyy = 0
    var yjsjsyyyMap = mutable.Map[String, Int]()
    val yjsjsyyySet = mutable.Set[String]( // 专业相关词
      "云计算",
      "大数据",
      "IT互联网",
      "数据服务"
    )

    val ydyykf = 0
    var ydyykfMap = mutable.Map[String, Int]()
    // Every label here is also in rjjsSet, so any posting that counts for this major also counts
    // for rjjsMap.
    val ydyykfSet = mutable.Set[String]( // 专业相关词
      "移动互联网",
      "计算机软件",
      "网络游戏"
    )

    val wlwyyjs = 0
    var wlwyyjsMap = mutable.Map[String, Int]()
    val wlwyyjsSet = mutable.Set[String]( // 专业相关词
      "物联网",
      "计算机硬件",
      "维护"
    )

    val txjs = 0
    var txjsMap = mutable.Map[String, Int]()
    // 电信 and 电信运营 are distinct entries because matching is exact, not by prefix. A category of
    // 电信运营 matches only the second. 网络工程 and 维护 are also in jsjyyjsSet.
    val txjsSet = mutable.Set[String]( // 专业相关词
      "通信",
      "网络设备",
      "电信运营",
      "电信",
      "网络工程",
      "运营商",
      "增值服务",
      "维护"
    )

    val jzzsgcjs = 0
    var jzzsgcjsMap = mutable.Map[String, Int]()
    // Shares 建筑 and 工程 with jzgcjsSet, jsgcglSet and gczjSet. Shares 家居, 装潢, 灯饰照明, 玻璃, 塑料 and 陶瓷
    // with jzsnsjSet. Broad construction labels therefore move several majors' counts together.
    val jzzsgcjsSet = mutable.Set[String]( // 专业相关词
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

    val jzsnsj = 0
    var jzsnsjMap = mutable.Map[String, Int]()
    val jzsnsjSet = mutable.Set[String]( // 专业相关词
      "室内设计",
      "灯饰照明",
      "装潢",
      "装修",
      "家居",
      "玻璃",
      "塑料",
      "陶瓷"
    )

    val jzgcjs = 0
    var jzgcjsMap = mutable.Map[String, Int]()
    val jzgcjsSet = mutable.Set[String]( // 专业相关词
      "建筑",
      "工程",
      "建筑工程",
      "建材",
      "原材料和加工"
    )

    val jsgcgl = 0
    var jsgcglMap = mutable.Map[String, Int]()
    // Every label here is also in gczjSet, so any posting counted for this major is counted for
    // gczjMap as well.
    val jsgcglSet = mutable.Set[String]( // 专业相关词
      "建筑",
      "工程",
      "建筑工程",
      "工程管理"
    )

    val gczj = 0
    var gczjMap = mutable.Map[String, Int]()
    val gczjSet = mutable.Set[String]( // 专业相关词
      "工程造价",
      "建筑工程",
      "工程管理",
      "建筑",
      "工程"
    )

    val fdcjyygl = 0
    var fdcjyyglMap = mutable.Map[String, Int]()
    // 市场推广 is also in scyxSet and qcyxyfwSet. 租赁服务 and 租赁 are also in jdsbwxyglSet and qcyxyfwSet,
    // so these postings are not exclusive to this major.
    val fdcjyyglSet = mutable.Set[String]( // 专业相关词
      "房地产",
      "房地产开发",
      "市场推广",
      "租赁服务",
      "租赁"
    )

    val csgdjtgcjs = 0
    var csgdjtgcjsMap = mutable.Map[String, Int]()
    // 交通 is also in wlglSet.
    val csgdjtgcjsSet = mutable.Set[String]( // 专业相关词
      "交通",
      "城市轨道",
      "城市交通",
      "地质"
    )

    val skjs = 0
    var skjsMap = mutable.Map[String, Int]()
    // 数控 is shared with gyjqrjsSet and qczzyzpjsSet. 设备 is shared with jdsbwxyglSet, qcjcywxjsSet
    // and qczzyzpjsSet. 机械 and 机电一体化 are shared with jdythjsSet, and 电气自动化 with dqzdhjsSet,
    // gyjqrjsSet and qczzyzpjsSet.
    val skjsSet = mutable.Set[String]( // 专业相关词
      "数控",
      "数控技术",
      "设备",
      "机械",
      "工业自动化",
      "电气自动化",
      "机电一体化"
    )

    val jzdqgcjs = 0
    var jzdqgcjsMap = mutable.Map[String, Int]()
    // 电力 is also in dqzdhjsSet, and 化工 is also in jdythjsSet.
    val jzdqgcjsSet = mutable.Set[String]( // 专业相关词
      "电力",
      "建筑电气",
      "建筑电气工程",
      "化工"
    )

    val jdythjs = 0
    var jdythjsMap = mutable.Map[String, Int]()
    val jdythjsSet = mutable.Set[String]( // 专业相关词
      "机电",
      "机电设备",
      "机电一体化",
      "机械",
      "化工"
    )

    val dqzdhjs = 0
    var dqzdhjsMap = mutable.Map[String, Int]()
    // 仪器仪表及工业自动化 is its own exact label, separate from 工业自动化 and 仪器仪表. 检测 is also in qcyxyfwSet.
    val dqzdhjsSet = mutable.Set[String]( // 专业相关词
      "电气",
      "电力",
      "电气自动化",
      "工业自动化",
      "检测",
      "仪器仪表及工业自动化"
    )

    val jdsbwxygl = 0
    var jdsbwxyglMap = mutable.Map[String, Int]()
    val jdsbwxyglSet = mutable.Set[String]( // 专业相关词
      "机电",
      "机电设备",
      "机电设备维修",
      "机电设备管理",
      "设备",
      "重工",
      "租赁服务",
      "租赁"
    )

    val gyjqrjs = 0
    var gyjqrjsMap = mutable.Map[String, Int]()
    val gyjqrjsSet = mutable.Set[String]( // 专业相关词
      "机器人",
      "工业机器人",
      "工业自动化",
      "电气自动化",
      "汽车制造",
      "数控"
    )

    val qcjcywxjs = 0
    var qcjcywxjsMap = mutable.Map[String, Int]()
    // 电子技术 and 仪器仪表 are shared with yydzjsSet, 汽车及零配件 with xnyqcjsSet, and 设备 with several
    // machinery sets.
    val qcjcywxjsSet = mutable.Set[String]( // 专业相关词
      "汽车维修",
      "汽车检测",
      "汽车及零配件",
      "电子技术",
      "仪器仪表",
      "设备"
    )

    val qczzyzpjs = 0
    var qczzyzpjsMap = mutable.Map[String, Int]()
    val qczzyzpjsSet = mutable.Set[String]( // 专业相关词
      "汽车制造",
      "汽车装配",
      "数控",
      "数控技术",
      "仪器仪表",
      "设备",
      "电气自动化",
      "工业自动化"
    )

    val xnyqcjs = 0
    var xnyqcjsMap = mutable.Map[String, Int]()
    val xnyqcjsSet = mutable.Set[String]( // 专业相关词
      "新能源",
      "新能源汽车",
      "新能源汽车研发",
      "汽车及零配件"
    )

    val qcyxyfw = 0
    var qcyxyfwMap = mutable.Map[String, Int]()
    // 检测 is shared with dqzdhjsSet, and 专业服务 with gsqyglSet.
    val qcyxyfwSet = mutable.Set[String]( // 专业相关词
      "汽车营销",
      "汽车服务",
      "汽车销售",
      "租赁服务",
      "租赁",
      "市场推广",
      "专业服务",
      "检测"
    )

    val zqyqh = 0
    var zqyqhMap = mutable.Map[String, Int]()
    // 金融 and 银行 are also in kjSet, so finance postings count for both majors.
    val zqyqhSet = mutable.Set[String]( // 专业相关词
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

    val kj = 0
    var kjMap = mutable.Map[String, Int]()
    // 贸易 appears in this set and in scyxSet, gjswSet, swyySet and wlglSet. A posting labelled only
    // 贸易 therefore adds to five majors.
    val kjSet = mutable.Set[String]( // 专业相关词
      "会计",
      "审计",
      "税务",
      "财会",
      "金融",
      "银行",
      "贸易"
    )

    val scyx = 0
    var scyxMap = mutable.Map[String, Int]()
    val scyxSet = mutable.Set[String]( // 专业相关词
      "市场营销",
      "市场推广",
      "保险",
      "贸易",
      "商业中心"
    )

    val gjsw = 0
    var gjswMap = mutable.Map[String, Int]()
    // 电子商务 is also in dzswSet, and 进出口 is also in swyySet.
    val gjswSet = mutable.Set[String]( // 专业相关词
      "国际商务",
      "电子商务",
      "贸易",
      "进出口"
    )

    val dzsw = 0
    var dzswMap = mutable.Map[String, Int]()
    val dzswSet = mutable.Set[String]( // 专业相关词
      "电子商务",
      "互联网",
      "移动互联网",
      "批发",
      "零售",
      "化妆品"
    )

    val swyy = 0
    var swyyMap = mutable.Map[String, Int]()
    val swyySet = mutable.Set[String]( // 专业相关词
      "商务英语",
      "贸易",
      "进出口",
      "贸易",
      "教育",
      "培训"
    )

    val wlgl = 0
    var wlglMap = mutable.Map[String, Int]()
    val wlglSet = mutable.Set[String]( // 专业相关词
      "物流",
      "运输",
      "物流管理",
      "贸易",
      "交通"
    )

    val gsqygl = 0
    var gsqyglMap = mutable.Map[String, Int]()
    val gsqyglSet = mutable.Set[String]( // 专业相关词
      "工商管理",
      "企业管理",
      "产业管理",
      "人力资源",
      "咨询",
      "专业服务",
      "认证"
    )

    val lsjygl = 0
    var lsjyglMap = mutable.Map[String, Int]()
    // The largest label set here. 酒店 is shared with lyglSet and jdglSet, 餐饮 with jdglSet, and 批发
    // and 零售 with dzswSet.
    val lsjyglSet = mutable.Set[String]( // 专业相关词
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

    val lygl = 0
    var lyglMap = mutable.Map[String, Int]()
    // 旅游, 度假 and 酒店 are also in jdglSet. Only 旅游管理 and 文化娱乐 are unique to this major.
    val lyglSet = mutable.Set[String]( // 专业相关词
      "旅游管理",
      "旅游",
      "度假",
      "酒店",
      "文化娱乐"
    )

    val jdgl = 0
    var jdglMap = mutable.Map[String, Int]()
    val jdglSet = mutable.Set[String]( // 专业相关词
      "酒店",
      "酒店管理",
      "旅游",
      "度假",
      "公关",
      "餐饮"
    )

    val hzchygl = 0
    var hzchyglMap = mutable.Map[String, Int]()
    // 会展 and 文化传播 are also in whscjyglSet. 文化传播 additionally appears in gbysjmzzSet, ysdhSet and
    // dmsjSet.
    val hzchyglSet = mutable.Set[String]( // 专业相关词
      "会展",
      "会展策划",
      "会展管理",
      "文化传播",
      "政府",
      "非盈利机构"
    )

    val whscjygl = 0
    var whscjyglMap = mutable.Map[String, Int]()
    // 文化 is the most widely shared label: it is in this set and in gbysjmzzSet, ysdhSet,
    // hjyssjSet, cpyssjSet and dmsjSet, six majors in all.
    val whscjyglSet = mutable.Set[String]( // 专业相关词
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

    val gbysjmzz = 0
    var gbysjmzzMap = mutable.Map[String, Int]()
    val gbysjmzzSet = mutable.Set[String]( // 专业相关词
      "影视",
      "媒体",
      "广告",
      "传媒",
      "出版",
      "文化传播",
      "文化"
    )

    val ysdh = 0
    var ysdhMap = mutable.Map[String, Int]()
    // Every label here is also in dmsjSet, so each posting counted for this major is also counted
    // for dmsjMap.
    val ysdhSet = mutable.Set[String]( // 专业相关词
      "影视",
      "动画",
      "文化",
      "文化传播"
    )

    val hjyssj = 0
    var hjyssjMap = mutable.Map[String, Int]()
    val hjyssjSet = mutable.Set[String]( // 专业相关词
      "环境艺术",
      "艺术",
      "环境设计",
      "文化",
      "环保"
    )

    val cpyssj = 0
    var cpyssjMap = mutable.Map[String, Int]()
    val cpyssjSet = mutable.Set[String]( // 专业相关词
      "艺术",
      "产品艺术",
      "工艺品",
      "珠宝",
      "奢侈品",
      "文化"
    )

    val fzyfssj = 0
    var fzyfssjMap = mutable.Map[String, Int]()
    // 市场营销 is also in scyxSet.
    val fzyfssjSet = mutable.Set[String]( // 专业相关词
      "服装",
      "纺织",
      "皮革",
      "服饰",
      "市场营销"
    )

    val sjcbsjyzz = 0
    var sjcbsjyzzMap = mutable.Map[String, Int]()
    // 广告 is also in gbysjmzzSet.
    val sjcbsjyzzSet = mutable.Set[String]( // 专业相关词
      "视觉传播设计",
      "视觉传播制作",
      "广告"
    )

    val szmtyssj = 0
    var szmtyssjMap = mutable.Map[String, Int]()
    // 媒体 and 影视 are also in gbysjmzzSet.
    val szmtyssjSet = mutable.Set[String]( // 专业相关词
      "媒体",
      "数字媒体",
      "文字媒体",
      "影视"
    )

    val dmsj = 0
    var dmsjMap = mutable.Map[String, Int]()
    val dmsjSet = mutable.Set[String]( // 专业相关词
      "动漫",
      "动画",
      "动漫设计",
      "影视",
      "文化",
      "文化传播"
    )

    val jzdhymszz = 0
    var jzdhymszzMap = mutable.Map[String, Int]()
    // 建筑 is also in the four construction sets, so a posting labelled 建筑 counts here as well.
    val jzdhymszzSet = mutable.Set[String]( // 专业相关词
      "建筑",
      "建筑动画",
      "建筑动画制作",
      "建筑模式制作"
    )

    // 取昨天日期
    val utils = new Utils
    // This one string is used both in the SQL predicate and as trendDate of the output row, so the
    // stored date is exactly the value that was queried.
    val yesterday = utils.getYesterday()

    // 查询语句:取昨天的有用数据
    val yesterdayDF: DataFrame = ss.read.jdbc(mysqlUrl,"cqbigdata_job",Array("date_='" + yesterday + "'"),mysqlProps)
    // The single predicate gives read.jdbc one partition whose query filters on date_ equal to
    // yesterday. The DataFrame is not cached, so this count and every later action run the query
    // again.
    println(yesterdayDF.count())

    // 对无相关工作经验岗位进行过滤
    val experienceColumn: Column = new Column("experience")
    // Keeps a posting when experience is null or contains any listed phrase. contains is a
    // substring test, so values like "经验1年以下" or "应届毕业生" also pass, while something like "3-5年" is
    // dropped before counting.
    val experienceDF: DataFrame = yesterdayDF.filter(
      experienceColumn.isNull
        || experienceColumn.contains("无要求")
        || experienceColumn.contains("无经验")
        || experienceColumn.contains("无工作经验")
        || experienceColumn.contains("在读")
        || experienceColumn.contains("应届")
        || experienceColumn.contains("1年以下")
        || experienceColumn.contains("半年")
    )
    // Logs how many postings take part in the counting; this action reruns the JDBC query.
    println(experienceDF.count())

    // 分类统计
    experienceDF.collect().foreach(row =>{
      // collect() brings every filtered posting to the driver and the loop runs there. That is
      // what lets it update the driver-side maps below; a foreach on the DataFrame itself would
      // run on executors and leave these maps untouched. A null category reads as "" and matches
      // no set. It is split on commas with no
      // trimming, so "建筑, 工程" gives " 工程", which matches no set.
      var categorySet: Set[String] = Option(row.getAs[Any]("category")).mkString.split(",").toSet
      // A null job_desc reads as "" like category; an empty description simply
      // matches no keyword.
      val jobDesc = Option(row.getAs[Any]("job_desc")).mkString.trim

      // Keywords for this posting, each at most once. A description that repeats 团队合作 three times
      // still adds only one count per major.
      val mannerList: MutableList[String] = mannerFilter(jobDesc)

      // For each keyword every major is tested on its own. The label checks don't depend on the
      // keyword, so a posting adds either all of its keywords to a major or none of them.
      for(manner <- mannerList){

        // 应用电子技术
        if((categorySet & yydzjsSet).size > 0){
          // Insert-or-increment: a keyword seen for the first time starts at 1. Example: category
          // "计算机硬件,半导体" with keywords 团队合作 and 加班 adds 1 to both keywords here. It does the same
          // in jsjyyjsMap and wlwyyjsMap, because 计算机硬件 is in their sets too.
          if(yydzjsMap.contains(manner)) yydzjsMap += (manner -> (yydzjsMap(manner) + 1))
          else yydzjsMap += (manner -> 1)
        }
        // 计算机应用技术
        if((categorySet & jsjyyjsSet).size > 0){
          // A category of just "维护" reaches this branch and the wlwyyjsMap and txjsMap branches,
          // but not the yydzjsMap branch above.
          if(jsjyyjsMap.contains(manner)) jsjyyjsMap += (manner -> (jsjyyjsMap(manner) + 1))
          else jsjyyjsMap += (manner -> 1)
        }
        // 软件技术
        if((categorySet & rjjsSet).size > 0){
          if(rjjsMap.contains(manner)) rjjsMap += (manner -> (rjjsMap(manner) + 1))
          else rjjsMap += (manner -> 1)
        }
        // 云计算技术应用
        if((categorySet & yjsjsyyySet).size > 0){
          if(yjsjsyyyMap.contains(manner)) yjsjsyyyMap += (manner -> (yjsjsyyyMap(manner) + 1))
          else yjsjsyyyMap += (manner -> 1)
        }
        // 移动应用开发
        if((categorySet & ydyykfSet).size > 0){
          // Whenever this branch runs, the rjjsMap branch has already run for the same keyword.
          // Each ydyykfMap count is therefore at most the rjjsMap count for that keyword.
          if(ydyykfMap.contains(manner)) ydyykfMap += (manner -> (ydyykfMap(manner) + 1))
          else ydyykfMap += (manner -> 1)
        }
        // 物联网应用技术
        if((categorySet & wlwyyjsSet).size > 0){
          if(wlwyyjsMap.contains(manner)) wlwyyjsMap += (manner -> (wlwyyjsMap(manner) + 1))
          else wlwyyjsMap += (manner -> 1)
        }
        // 通信技术
        if((categorySet & txjsSet).size > 0){
          if(txjsMap.contains(manner)) txjsMap += (manner -> (txjsMap(manner) + 1))
          else txjsMap += (manner -> 1)
        }
        // 建筑装饰工程技术
        if((categorySet & jzzsgcjsSet).size > 0){
          // With category "建筑", this branch and those for jzgcjsMap, jsgcglMap, gczjMap and
          // jzdhymszzMap all add one per keyword.
          if(jzzsgcjsMap.contains(manner)) jzzsgcjsMap += (manner -> (jzzsgcjsMap(manner) + 1))
          else jzzsgcjsMap += (manner -> 1)
        }
        // 建筑室内设计
        if((categorySet & jzsnsjSet).size > 0){
          if(jzsnsjMap.contains(manner)) jzsnsjMap += (manner -> (jzsnsjMap(manner) + 1))
          else jzsnsjMap += (manner -> 1)
        }
        // 建筑工程技术
        if((categorySet & jzgcjsSet).size > 0){
          if(jzgcjsMap.contains(manner)) jzgcjsMap += (manner -> (jzgcjsMap(manner) + 1))
          else jzgcjsMap += (manner -> 1)
        }
        // 建设工程管理
        if((categorySet & jsgcglSet).size > 0){
          // Because jsgcglSet lies inside gczjSet, each jsgcglMap count is at most the gczjMap
          // count for the same keyword.
          if(jsgcglMap.contains(manner)) jsgcglMap += (manner -> (jsgcglMap(manner) + 1))
          else jsgcglMap += (manner -> 1)
        }
        // 工程造价
        if((categorySet & gczjSet).size > 0){
          if(gczjMap.contains(manner)) gczjMap += (manner -> (gczjMap(manner) + 1))
          else gczjMap += (manner -> 1)
        }
        // 房地产经营与管理
        if((categorySet & fdcjyyglSet).size > 0){
          if(fdcjyyglMap.contains(manner)) fdcjyyglMap += (manner -> (fdcjyyglMap(manner) + 1))
          else fdcjyyglMap += (manner -> 1)
        }
        // 城市轨道交通工程技术
        if((categorySet & csgdjtgcjsSet).size > 0){
          if(csgdjtgcjsMap.contains(manner)) csgdjtgcjsMap += (manner -> (csgdjtgcjsMap(manner) + 1))
          else csgdjtgcjsMap += (manner -> 1)
        }
        // 数控技术
        if((categorySet & skjsSet).size > 0){
          if(skjsMap.contains(manner)) skjsMap += (manner -> (skjsMap(manner) + 1))
          else skjsMap += (manner -> 1)
        }
        // 建筑电气工程技术
        if((categorySet & jzdqgcjsSet).size > 0){
          if(jzdqgcjsMap.contains(manner)) jzdqgcjsMap += (manner -> (jzdqgcjsMap(manner) + 1))
          else jzdqgcjsMap += (manner -> 1)
        }
        // 机电一体化技术
        if((categorySet & jdythjsSet).size > 0){
          if(jdythjsMap.contains(manner)) jdythjsMap += (manner -> (jdythjsMap(manner) + 1))
          else jdythjsMap += (manner -> 1)
        }
        // 电气自动化技术
        if((categorySet & dqzdhjsSet).size > 0){
          if(dqzdhjsMap.contains(manner)) dqzdhjsMap += (manner -> (dqzdhjsMap(manner) + 1))
          else dqzdhjsMap += (manner -> 1)
        }
        // 机电设备维修与管理
        if((categorySet & jdsbwxyglSet).size > 0){
          if(jdsbwxyglMap.contains(manner)) jdsbwxyglMap += (manner -> (jdsbwxyglMap(manner) + 1))
          else jdsbwxyglMap += (manner -> 1)
        }
        // 工业机器人技术
        if((categorySet & gyjqrjsSet).size > 0){
          if(gyjqrjsMap.contains(manner)) gyjqrjsMap += (manner -> (gyjqrjsMap(manner) + 1))
          else gyjqrjsMap += (manner -> 1)
        }
        // 汽车检测与维修技术
        if((categorySet & qcjcywxjsSet).size > 0){
          if(qcjcywxjsMap.contains(manner)) qcjcywxjsMap += (manner -> (qcjcywxjsMap(manner) + 1))
          else qcjcywxjsMap += (manner -> 1)
        }
        // 汽车制造与装配技术
        if((categorySet & qczzyzpjsSet).size > 0){
          if(qczzyzpjsMap.contains(manner)) qczzyzpjsMap += (manner -> (qczzyzpjsMap(manner) + 1))
          else qczzyzpjsMap += (manner -> 1)
        }
        // 新能源汽车技术
        if((categorySet & xnyqcjsSet).size > 0){
          if(xnyqcjsMap.contains(manner)) xnyqcjsMap += (manner -> (xnyqcjsMap(manner) + 1))
          else xnyqcjsMap += (manner -> 1)
        }
        // 汽车营销与服务
        if((categorySet & qcyxyfwSet).size > 0){
          if(qcyxyfwMap.contains(manner)) qcyxyfwMap += (manner -> (qcyxyfwMap(manner) + 1))
          else qcyxyfwMap += (manner -> 1)
        }
        // 证券与期货
        if((categorySet & zqyqhSet).size > 0){
          if(zqyqhMap.contains(manner)) zqyqhMap += (manner -> (zqyqhMap(manner) + 1))
          else zqyqhMap += (manner -> 1)
        }
        // 会计
        if((categorySet & kjSet).size > 0){
          if(kjMap.contains(manner)) kjMap += (manner -> (kjMap(manner) + 1))
          else kjMap += (manner -> 1)
        }
        // 市场营销
        if((categorySet & scyxSet).size > 0){
          if(scyxMap.contains(manner)) scyxMap += (manner -> (scyxMap(manner) + 1))
          else scyxMap += (manner -> 1)
        }
        // 国际商务
        if((categorySet & gjswSet).size > 0){
          if(gjswMap.contains(manner)) gjswMap += (manner -> (gjswMap(manner) + 1))
          else gjswMap += (manner -> 1)
        }
        // 电子商务
        if((categorySet & dzswSet).size > 0){
          if(dzswMap.contains(manner)) dzswMap += (manner -> (dzswMap(manner) + 1))
          else dzswMap += (manner -> 1)
        }
        // 商务英语
        if((categorySet & swyySet).size > 0){
          // A posting labelled only 贸易 increments this map together with kjMap, scyxMap, gjswMap
          // and wlglMap.
          if(swyyMap.contains(manner)) swyyMap += (manner -> (swyyMap(manner) + 1))
          else swyyMap += (manner -> 1)
        }
        // 物流管理
        if((categorySet & wlglSet).size > 0){
          if(wlglMap.contains(manner)) wlglMap += (manner -> (wlglMap(manner) + 1))
          else wlglMap += (manner -> 1)
        }
        // 工商企业管理
        if((categorySet & gsqyglSet).size > 0){
          if(gsqyglMap.contains(manner)) gsqyglMap += (manner -> (gsqyglMap(manner) + 1))
          else gsqyglMap += (manner -> 1)
        }
        // 连锁经营管理
        if((categorySet & lsjyglSet).size > 0){
          if(lsjyglMap.contains(manner)) lsjyglMap += (manner -> (lsjyglMap(manner) + 1))
          else lsjyglMap += (manner -> 1)
        }
        // 旅游管理
        if((categorySet & lyglSet).size > 0){
          if(lyglMap.contains(manner)) lyglMap += (manner -> (lyglMap(manner) + 1))
          else lyglMap += (manner -> 1)
        }
        // 酒店管理
        if((categorySet & jdglSet).size > 0){
          if(jdglMap.contains(manner)) jdglMap += (manner -> (jdglMap(manner) + 1))
          else jdglMap += (manner -> 1)
        }
        // 会展策划与管理
        if((categorySet & hzchyglSet).size > 0){
          if(hzchyglMap.contains(manner)) hzchyglMap += (manner -> (hzchyglMap(manner) + 1))
          else hzchyglMap += (manner -> 1)
        }
        // 文化市场经营管理
        if((categorySet & whscjyglSet).size > 0){
          if(whscjyglMap.contains(manner)) whscjyglMap += (manner -> (whscjyglMap(manner) + 1))
          else whscjyglMap += (manner -> 1)
        }
        // 广播影视节目制作
        if((categorySet & gbysjmzzSet).size > 0){
          if(gbysjmzzMap.contains(manner)) gbysjmzzMap += (manner -> (gbysjmzzMap(manner) + 1))
          else gbysjmzzMap += (manner -> 1)
        }
        // 影视动画
        if((categorySet & ysdhSet).size > 0){
          // Because ysdhSet lies inside dmsjSet, each ysdhMap count is at most the dmsjMap count
          // for the same keyword.
          if(ysdhMap.contains(manner)) ysdhMap += (manner -> (ysdhMap(manner) + 1))
          else ysdhMap += (manner -> 1)
        }
        // 环境艺术设计
        if((categorySet & hjyssjSet).size > 0){
          if(hjyssjMap.contains(manner)) hjyssjMap += (manner -> (hjyssjMap(manner) + 1))
          else hjyssjMap += (manner -> 1)
        }
        // 产品艺术设计
        if((categorySet & cpyssjSet).size > 0){
          if(cpyssjMap.contains(manner)) cpyssjMap += (manner -> (cpyssjMap(manner) + 1))
          else cpyssjMap += (manner -> 1)
        }
        // 服装与服饰设计
        if((categorySet & fzyfssjSet).size > 0){
          if(fzyfssjMap.contains(manner)) fzyfssjMap += (manner -> (fzyfssjMap(manner) + 1))
          else fzyfssjMap += (manner -> 1)
        }
        // 视觉传播设计与制作
        if((categorySet & sjcbsjyzzSet).size > 0){
          if(sjcbsjyzzMap.contains(manner)) sjcbsjyzzMap += (manner -> (sjcbsjyzzMap(manner) + 1))
          else sjcbsjyzzMap += (manner -> 1)
        }
        // 数字媒体设计
        if((categorySet & szmtyssjSet).size > 0){
          if(szmtyssjMap.contains(manner)) szmtyssjMap += (manner -> (szmtyssjMap(manner) + 1))
          else szmtyssjMap += (manner -> 1)
        }
        // 动漫设计
        if((categorySet & dmsjSet).size > 0){
          if(dmsjMap.contains(manner)) dmsjMap += (manner -> (dmsjMap(manner) + 1))
          else dmsjMap += (manner -> 1)
        }
        // 建筑动画与模型制作
        if((categorySet & jzdhymszzSet).size > 0){
          // Counts are plain Int totals over one day's kept postings and are never reset during
          // the loop. Each run of main starts again from empty maps.
          if(jzdhymszzMap.contains(manner)) jzdhymszzMap += (manner -> (jzdhymszzMap(manner) + 1))
          else jzdhymszzMap += (manner -> 1)
        }
      }
    })
    // 排序取前10,并转为字符串
    // 应用电子技术
    var yydzjsManners = yydzjsMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 计算机应用技术
    var jsjyyjsManners = jsjyyjsMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 软件技术
    var rjjsManners = rjjsMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 云计算技术应用
    var yjsjsyyyManners = yjsjsyyyMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 移动应用开发
    var ydyykfManners = ydyykfMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 物联网应用技术
    var wlwyyjsManners = wlwyyjsMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 通信技术
    var txjsManners = txjsMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 建筑装饰工程技术
    var jzzsgcjsManners = jzzsgcjsMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 建筑室内设计
    var jzsnsjManners = jzsnsjMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 建筑工程技术
    var jzgcjsManners = jzgcjsMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 建设工程管理
    var jsgcglManners = jsgcglMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 工程造价
    var gczjManners = gczjMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 房地产经营与管理
    var fdcjyyglManners = fdcjyyglMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 城市轨道交通工程技术
    var csgdjtgcjsManners = csgdjtgcjsMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 数控技术
    var skjsManners = skjsMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 建筑电气工程技术
    var jzdqgcjsManners = jzdqgcjsMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 机电一体化技术
    var jdythjsManners = jdythjsMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 电气自动化技术
    var dqzdhjsManners = dqzdhjsMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 机电设备维修与管理
    var jdsbwxyglManners = jdsbwxyglMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 工业机器人技术
    var gyjqrjsManners = gyjqrjsMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 汽车检测与维修技术
    var qcjcywxjsManners = qcjcywxjsMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 汽车制造与装配技术
    var qczzyzpjsManners = qczzyzpjsMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 新能源汽车技术
    var xnyqcjsManners = xnyqcjsMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 汽车营销与服务
    var qcyxyfwManners = qcyxyfwMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 证券与期货
    var zqyqhManners = zqyqhMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 会计
    var kjManners = kjMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 市场营销
    var scyxManners = scyxMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 国际商务
    var gjswManners = gjswMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 电子商务
    var dzswManners = dzswMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 商务英语
    var swyyManners = swyyMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 物流管理
    var wlglManners = wlglMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 工商企业管理
    var gsqyglManners = gsqyglMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 连锁经营管理
    var lsjyglManners = lsjyglMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 旅游管理
    var lyglManners = lyglMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 酒店管理
    var jdglManners = jdglMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 会展策划与管理
    var hzchyglManners = hzchyglMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 文化市场经营管理
    var whscjyglManners = whscjyglMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 广播影视节目制作
    var gbysjmzzManners = gbysjmzzMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 影视动画
    var ysdhManners = ysdhMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 环境艺术设计
    var hjyssjManners = hjyssjMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 产品艺术设计
    var cpyssjManners = cpyssjMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 服装与服饰设计
    var fzyfssjManners = fzyfssjMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 视觉传播设计与制作
    var sjcbsjyzzManners = sjcbsjyzzMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 数字媒体设计
    var szmtyssjManners = szmtyssjMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 动漫设计
    var dmsjManners = dmsjMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim
    // 建筑动画与模型制作
    var jzdhymszzManners = jzdhymszzMap.toSeq.sortWith(_._2 > _._2).take(10).mkString(";").replace("(", "").replace(")", "").trim

    // Each argument is built just above. The map's pairs are sorted by count, highest first, the
    // first ten are kept, the tuple strings are joined with ";", and every "(" and ")" is deleted.
    // Example: {团队合作→5, 加班→2, 沟通能力→3} gives "团队合作,5;沟通能力,3;加班,2". Equal counts keep the order the
    // hash map yields them, so which tied keyword makes tenth place is not fixed, and an empty map
    // gives "". Deleting brackets only strips the tuple delimiters because no keyword contains
    // one.
    val majorManners: MajorManners = MajorManners(
      yesterday,
      yydzjsManners,
      jsjyyjsManners,
      rjjsManners,
      yjsjsyyyManners,
      ydyykfManners,
      wlwyyjsManners,
      txjsManners,
      jzzsgcjsManners,
      jzsnsjManners,
      jzgcjsManners,
      jsgcglManners,
      gczjManners,
      fdcjyyglManners,
      csgdjtgcjsManners,
      skjsManners,
      jzdqgcjsManners,
      jdythjsManners,
      dqzdhjsManners,
      jdsbwxyglManners,
      gyjqrjsManners,
      qcjcywxjsManners,
      qczzyzpjsManners,
      xnyqcjsManners,
      qcyxyfwManners,
      zqyqhManners,
      kjManners,
      scyxManners,
      gjswManners,
      dzswManners,
      swyyManners,
      wlglManners,
      gsqyglManners,
      lsjyglManners,
      lyglManners,
      jdglManners,
      hzchyglManners,
      whscjyglManners,
      gbysjmzzManners,
      ysdhManners,
      hjyssjManners,
      cpyssjManners,
      fzyfssjManners,
      sjcbsjyzzManners,
      szmtyssjManners,
      dmsjManners,
      jzdhymszzManners
    )

    // A one-element list, so distinct below has nothing to remove and each run produces one row.
    val majorMannersList = List(majorManners)

    // rdd转换成dataframe
    val majorMannersSchema: StructType = StructType(List(
      StructField("trendDate",StringType,true),
      StructField("yydzjs_manners",StringType,true),
      StructField("jsjyyjs_manners",StringType,true),
      StructField("rjjs_manners",StringType,true),
      StructField("yjsjsyyy_manners",StringType,true),
      StructField("ydyykf_manners",StringType,true),
      StructField("wlwyyjs_manners",StringType,true),
      StructField("txjs_manners",StringType,true),
      StructField("jzzsgcjs_manners",StringType,true),
      StructField("jzsnsj_manners",StringType,true),
      StructField("jzgcjs_manners",StringType,true),
      StructField("jsgcgl_manners",StringType,true),
      StructField("gczj_manners",StringType,true),
      StructField("fdcjyygl_manners",StringType,true),
      StructField("csgdjtgcjs_manners",StringType,true),
      StructField("skjs_manners",StringType,true),
      StructField("jzdqgcjs_manners",StringType,true),
      StructField("jdythjs_manners",StringType,true),
      StructField("dqzdhjs_manners",StringType,true),
      StructField("jdsbwxygl_manners",StringType,true),
      StructField("gyjqrjs_manners",StringType,true),
      StructField("qcjcywxjs_manners",StringType,true),
      StructField("qczzyzpjs_manners",StringType,true),
      StructField("xnyqcjs_manners",StringType,true),
      StructField("qcyxyfw_manners",StringType,true),
      StructField("zqyqh_manners",StringType,true),
      StructField("kj_manners",StringType,true),
      StructField("scyx_manners",StringType,true),
      StructField("gjsw_manners",StringType,true),
      StructField("dzsw_manners",StringType,true),
      StructField("swyy_manners",StringType,true),
      StructField("wlgl_manners",StringType,true),
      StructField("gsqygl_manners",StringType,true),
      StructField("lsjygl_manners",StringType,true),
      StructField("lygl_manners",StringType,true),
      StructField("jdgl_manners",StringType,true),
      StructField("hzchygl_manners",StringType,true),
      StructField("whscjygl_manners",StringType,true),
      StructField("gbysjmzz_manners",StringType,true),
      StructField("ysdh_manners",StringType,true),
      StructField("hjyssj_manners",StringType,true),
      StructField("cpyssj_manners",StringType,true),
      StructField("fzyfssj_manners",StringType,true),
      StructField("sjcbsjyzz_manners",StringType,true),
      StructField("szmtyssj_manners",StringType,true),
      StructField("dmsj_manners",StringType,true),
      StructField("jzdhymszz_manners",StringType,true)
    ))

    // parallelize turns that single value into an RDD so it can go through createDataFrame with
    // the explicit schema.
    val majorMannersRDD = ss.sparkContext.parallelize(majorMannersList.distinct)
    // Values go into the Row in schema order. createDataFrame pairs them with fields by position,
    // and all columns are strings. A slip in order would therefore put one major's ranking under
    // another's column with no error raised.
    val rowRDD = majorMannersRDD.map(m => Row(
      m.trendDate,
      m.yydzjsManners,
      m.jsjyyjsManners,
      m.rjjsManners,
      m.yjsjsyyyManners,
      m.ydyykfManners,
      m.wlwyyjsManners,
      m.txjsManners,
      m.jzzsgcjsManners,
      m.jzsnsjManners,
      m.jzgcjsManners,
      m.jsgcglManners,
      m.gczjManners,
      m.fdcjyyglManners,
      m.csgdjtgcjsManners,
      m.skjsManners,
      m.jzdqgcjsManners,
      m.jdythjsManners,
      m.dqzdhjsManners,
      m.jdsbwxyglManners,
      m.gyjqrjsManners,
      m.qcjcywxjsManners,
      m.qczzyzpjsManners,
      m.xnyqcjsManners,
      m.qcyxyfwManners,
      m.zqyqhManners,
      m.kjManners,
      m.scyxManners,
      m.gjswManners,
      m.dzswManners,
      m.swyyManners,
      m.wlglManners,
      m.gsqyglManners,
      m.lsjyglManners,
      m.lyglManners,
      m.jdglManners,
      m.hzchyglManners,
      m.whscjyglManners,
      m.gbysjmzzManners,
      m.ysdhManners,
      m.hjyssjManners,
      m.cpyssjManners,
      m.fzyfssjManners,
      m.sjcbsjyzzManners,
      m.szmtyssjManners,
      m.dmsjManners,
      m.jzdhymszzManners
    ))
    // Append mode adds a row on every run, so running the job twice for the same day leaves two
    // rows with the same trendDate. The column names written are the schema's snake_case names.
    val majorMannersDataFrame = ss.sqlContext.createDataFrame(rowRDD, majorMannersSchema)
    // 追加结果到cqbigdata_mannertrendday表
    majorMannersDataFrame.write.mode("append").jdbc(mysqlUrl, "cqbigdata_mannertrendday", mysqlProps)
  }

}
