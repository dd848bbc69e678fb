// Stand-in for the server's shop catalogue (smile packs, smile subscriptions, gifts, coin packs and
// VIP plans, and what a new account starts with): read from the plain data file
// stubs/data/catalogue.properties, whose own comments give its format.
package stubserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import protos.generated.GetCoinPurchasesResponseProto.GetCoinPurchasesResponse.CoinPurchase;
import protos.generated.GetSmilePurchasesResponseProto.GetSmilePurchasesResponse.SmilePurchase;
import protos.generated.GetVipPurchasesResponseProto.GetVipPurchasesResponse.VipPurchase;
import protos.generated.GiftCategoryProto.GiftCategory;
import protos.generated.GiftProto.Gift;
import protos.generated.SmileCategoryProto.SmileCategory;
import protos.generated.SmileProto.Smile;

class Catalogue {

    /** Smile subscription: price in coins, length in days. */
    static class SmilePlan {
        SmilePurchase purchase;
        int days;
    }

    /** VIP plan: price 0 marks the free day. */
    static class VipPlan {
        VipPurchase purchase;
        int days;
    }

    int startCoins;
    int startGoldKeys;
    int startSilverKeys;

    final List<SmileCategory> smileCategories = new ArrayList<>();
    final Map<String, SmilePlan> smilePlans = new LinkedHashMap<>();
    final List<GiftCategory> giftCategories = new ArrayList<>();
    final Map<String, Gift> gifts = new LinkedHashMap<>();
    final Map<String, CoinPurchase> coinPurchases = new LinkedHashMap<>();
    final Map<String, VipPlan> vipPlans = new LinkedHashMap<>();
    /** Pack name to its smile names, for the pictures and zips of the file store. */
    final Map<String, List<String>> packs = new LinkedHashMap<>();

    static Catalogue read(Path file) throws IOException {
        Catalogue c = new Catalogue();
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#"))
                continue;
            int eq = line.indexOf('=');
            String key = line.substring(0, eq).trim();
            String[] f = line.substring(eq + 1).split(";");
            for (int i = 0; i < f.length; i++)
                f[i] = f[i].trim();
            String kind = key.contains(".") ? key.substring(0, key.indexOf('.')) : key;
            String id = key.substring(kind.length() + 1);
            switch (kind) {
                case "account":
                    if (id.equals("coins")) c.startCoins = Integer.parseInt(f[0]);
                    if (id.equals("goldKeys")) c.startGoldKeys = Integer.parseInt(f[0]);
                    if (id.equals("silverKeys")) c.startSilverKeys = Integer.parseInt(f[0]);
                    break;
                case "smile": {
                    SmileCategory.Builder b = SmileCategory.newBuilder()
                            .setUid(id)
                            .setImg(id + "/" + id + ".png")
                            .setIsFree(f[0].equals("free"))
                            .setIsAnimated(f[1].equals("animated"))
                            .setOrderIndex(c.smileCategories.size());
                    List<String> names = new ArrayList<>();
                    for (String name : f[2].split("\\s+")) {
                        b.addSmiles(Smile.newBuilder().setUid(id + "_" + name).setContent(id + "/" + name + ".png").setOrderIndex(names.size()));
                        names.add(name);
                    }
                    c.smileCategories.add(b.build());
                    c.packs.put(id, names);
                    break;
                }
                case "smilePurchase": {
                    SmilePlan p = new SmilePlan();
                    p.purchase = SmilePurchase.newBuilder().setProductId(id).setName(f[0]).setPrice(Float.parseFloat(f[1])).build();
                    p.days = Integer.parseInt(f[2]);
                    c.smilePlans.put(id, p);
                    break;
                }
                case "gift": {
                    GiftCategory.Builder b = GiftCategory.newBuilder().setUid(id).setName(f[0]);
                    for (String g : f[1].split("\\s+")) {
                        String[] np = g.split(":");
                        Gift gift = Gift.newBuilder().setUid(np[0]).setCategoryId(id).setContent(np[0] + ".png").setPrice(Integer.parseInt(np[1])).build();
                        b.addGifts(gift);
                        c.gifts.put(gift.getUid(), gift);
                    }
                    c.giftCategories.add(b.build());
                    break;
                }
                case "coinPurchase":
                    c.coinPurchases.put(id, CoinPurchase.newBuilder().setProductId(id).setName(f[0])
                            .setCoins(Integer.parseInt(f[1])).setPrice(Float.parseFloat(f[2])).setSale(Integer.parseInt(f[3])).build());
                    break;
                case "vipPurchase": {
                    VipPlan p = new VipPlan();
                    p.days = Integer.parseInt(f[1]);
                    p.purchase = VipPurchase.newBuilder().setProductId(id).setName(f[0]).setPrice(Float.parseFloat(f[2]))
                            .setGold(Integer.parseInt(f[3])).setBadge(Integer.parseInt(f[4])).setDiscount(Integer.parseInt(f[5])).build();
                    c.vipPlans.put(id, p);
                    break;
                }
                default:
                    throw new IOException("Unknown catalogue line: " + line);
            }
        }
        return c;
    }
}
